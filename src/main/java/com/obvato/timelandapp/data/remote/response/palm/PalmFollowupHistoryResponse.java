/*
 * Holds the follow-up conversation the server keeps for one palm record, each message carrying
 * both the server's id and the client's id, the speaker role, the text and a creation time.
 */
package com.obvato.timelandapp.data.remote.response.palm;

import java.util.List;

/** The follow-up turns the server holds for one palm record. */
public class PalmFollowupHistoryResponse {
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<FollowupMessage> messages;

    public List<FollowupMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<FollowupMessage> messages) {
        this.messages = messages;
    }

    /**
     * One stored turn of the conversation.
     */
    public static class FollowupMessage {
        /**
         * messageId is the server's id; clientMessageId is the id chosen on the device, so a turn
         * sent earlier can be looked up by it.
         */
        private String messageId;
        private String clientMessageId;
        /**
         * A free string; no set of roles is defined here.
         */
        private String role;
        private String content;
        /**
         * Kept as a string; parse it before ordering by time, since string order only matches time
         * order for fixed-width formats.
         */
        private String createdAt;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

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
