/*
 * Sends a batch of follow-up chat messages with one locale for the whole batch. Each message
 * payload holds a client message id, a role, its text and a numeric timestamp. The outer object
 * and the payloads are read-only after construction.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class MedicineFollowupBatchRequest {
    private final List<MessagePayload> messages;
    private final String locale;

    public MedicineFollowupBatchRequest(List<MessagePayload> messages, String locale) {
        this.messages = messages;
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }

    public List<MessagePayload> getMessages() {
        return messages;
    }

    public static class MessagePayload {
        private final String clientMessageId;
        private final String role;
        private final String content;
        /**
         * A primitive long, so a message cannot carry a missing timestamp; the unit is whatever
         * the caller passes.
         */
        private final long timestamp;

        public MessagePayload(String clientMessageId, String role, String content, long timestamp) {
            this.clientMessageId = clientMessageId;
            this.role = role;
            this.content = content;
            this.timestamp = timestamp;
        }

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
