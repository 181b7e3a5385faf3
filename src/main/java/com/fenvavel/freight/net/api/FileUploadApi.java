/*
 * Sends an upload request to "fileUpload/putObject" carrying one File; setFile stores it and
 * returns this so the call can be chained.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传文件的接口
 */
public class FileUploadApi implements IRequestApi {
    @Override
    public String getApi() {
        return "fileUpload/putObject";
    }


    private File file;

    public FileUploadApi setFile(File file) {
        this.file = file;
        return this;
    }
}
