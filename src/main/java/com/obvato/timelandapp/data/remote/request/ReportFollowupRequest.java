/*
 * Carries a list of follow-up messages for a report plus one locale. Each message payload holds a
 * client message id, role, content and a long timestamp. Nothing is validated or copied, and all
 * fields are final after construction.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class ReportFollowupRequest {
    private final List<MessagePayload> messages;
    private final String locale;

    public ReportFollowupRequest(List<MessagePayload> messages, String locale) {
        this.messages = messages;
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }

    public List<MessagePayload> getMessages() {
        return messages;
    }

    /**
     * Has the same fields and getters as the message payload in the medicine follow-up batch
     * request, but it is a separate type. Values for one cannot be passed as the other.
     */
    public static class MessagePayload {
        private final String clientMessageId;
        private final String role;
        private final String content;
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
