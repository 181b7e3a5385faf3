/*
 * Requests one page of a user's money records. Transaction describes one returned record, read
 * through getters for amount, time, status, type and refund status.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

public class WithdrawalRecordsApi implements IRequestApi {

    private int page;
    private int userId;
    @Override
    public final String getApi() {
        return "app/record/list";
    }

    /**
     * Both are plain ints, so an unset page or user id stays 0.
     */
    public final void setPageAndUserId(int pageNumber, int userId) {
        this.userId = userId;
        this.page = pageNumber;
    }

    /**
     * Fields are private with no setters, so only reflective deserialization fills them. Otherwise
     * they stay 0 or null.
     */
    public static class Transaction {
        private int id;
        private double amount;

        private double afterBalance;

        private String payType;
        private String type;
        private String ourTradeNo;
        private String status;
        private String refundStatus;
        private int userId;
        private String createTime;
        private String updateTime;

        public final double getAmount() {
            return amount;
        }

        public final String getCreateTime() {
            return createTime;
        }

        public final String getStatus() {
            return status;
        }

        public final String getType() {
            return type;
        }

        public final String getRefundStatus() {
            return refundStatus;
        }
    }

}
