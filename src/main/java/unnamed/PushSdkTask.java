/*
 * Runnable that calls one of two static methods of the push client class on the stored client:
 * action 0 calls c, and any other value calls d.
 */
package unnamed;

public final class PushSdkTask implements Runnable {

    public final int action;
    public final com.hihonor.push.sdk.c client;

    public PushSdkTask(com.hihonor.push.sdk.c client, int action) {
        this.client = client;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                com.hihonor.push.sdk.c.c(client);
                return;
            default:
                com.hihonor.push.sdk.c.d(client);
                return;
        }
    }
}
