/*
 * Holds a record id and a list of follow-up messages. Each message has a client message id,
 * content, a role string and a long timestamp.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import java.util.List;

public class MedicineFollowupHistoryResponse {

    private List<Message> messages;
    private String recordId;

    public List<Message> getMessages() {
        return messages;
    }

    public String getRecordId() {
        return recordId;
    }

    public static class Message {
        private String clientMessageId;
        private String content;
        private String role;
        /**
         * The timestamp is a primitive long, so a missing value reads 0 rather than null, unlike
         * the String fields beside it.
         */
        private long timestamp;

        public String getClientMessageId() {
            return clientMessageId;
        }

        public String getContent() {
            return content;
        }

        public String getRole() {
            return role;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
