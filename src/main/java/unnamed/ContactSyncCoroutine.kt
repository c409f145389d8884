/*
 * Loads a config's contacts under the repository mutex, publishes them, and optionally enqueues a
 * RESOLVE request. If the config is active, it refreshes linked contacts and publishes again while
 * that config is still selected. Cancellation is checked after each remote or store step, so a
 * cancelled scope stops before the next update.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class ContactSyncCoroutine(
    private val app: ConsentRepository,
    private val queue: AppConfig,
    private val resolve: Boolean
) {
    suspend operator fun invoke(scope: SyncScope) {
        app.mutex.withLock {
            app.syncClient.prepare()
            val token = app.syncClient.fetchToken(app.accountId.get())
            scope.checkActive()
            // The same Ref goes into both updates, so the list that is reassigned later is visible
            // through it.
            val contacts = Ref.ObjectRef<List<ContactEntity>>()
            contacts.element = app.contactStore.loadContacts(queue.id)
            scope.checkActive()
            // First publish uses the unrefreshed list and marker 0; the second publish uses 1.
            app.update(ContactListUpdate(contacts, app, token, 0))
            if (resolve) {
                (app.syncClient.requests as RequestQueue).enqueue(
                    app.accountId.get(),
                    "RESOLVE",
                    ResponseHandler(12)
                )
                scope.checkActive()
            }
            if (queue.state == ActiveState.ACTIVE) {
                // Linked contacts are reloaded; phone contacts are synced before reloading.
                contacts.element = contacts.element.map { contact ->
                    if (contact.isLinked) {
                        if (contact.source.type == ContactType.PHONE) {
                            app.syncClient.syncPhone(app.accountId.get(), queue, contact)
                            scope.checkActive()
                        }
                        val refreshed = app.contactStore.refreshContact(queue.id, contact.id)
                        scope.checkActive()
                        refreshed
                    } else {
                        contact
                    }
                }
            }
            // A null or different selected config skips the second publish, so a view that has
            // switched configs is not overwritten.
            if (app.selectedConfig?.id == queue.id) {
                app.update(ContactListUpdate(contacts, app, token, 1))
            }
        }
    }
}
