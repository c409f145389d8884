/*
 * Carries one tongue record's pending follow-up turns to the server in a single list body; the
 * record is not named in the body, and no field is checked here.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

/** Body of uploading the pending follow-up turns of one tongue record. */
public class TongueFollowupBatchRequest {
    /**
     * Stays null until set; each entry is one turn, sent in list order.
     */
    private List<MessagePayload> messages;

    public List<MessagePayload> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagePayload> messages) {
        this.messages = messages;
    }

    public static class MessagePayload {
        /**
         * The same field name appears in the tongue follow-up history response next to the
         * server's messageId.
         */
        private String clientMessageId;
        private String role;
        private String content;
        /**
         * Sent as a plain string; no date format is enforced here.
         */
        private String createdAt;

        public String getClientMessageId() {
            return clientMessageId;
        }

        public void setClientMessageId(String clientMessageId) {
            this.clientMessageId = clientMessageId;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
