/*
 * Holds the follow-up message history of one record, each message with its role, content,
 * timestamp and client message id.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class ReportFollowupHistoryResponse {

    private List<Message> messages;
    private String recordId;

    public List<Message> getMessages() { return messages; }
    public String getRecordId() { return recordId; }

    public static class Message {
        private String clientMessageId;
        private String content;
        private String role;
        /**
         * Primitive long, so a missing timestamp reads as zero.
         */
        private long timestamp;

        public String getClientMessageId() { return clientMessageId; }
        public String getContent() { return content; }
        public String getRole() { return role; }
        public long getTimestamp() { return timestamp; }
    }
}
