// Stand-in for EasyHttp's IRequestApi: the path of a request, relative to the server host.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
