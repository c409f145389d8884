/*
 * Fills a text selection Menu from a TextClassificationResult fetched on each call. It clears the
 * menu and walks the result's items in order, adding standard edit actions, a text-assist item for
 * a classification, and remote actions, while divider items only advance the group id. Returns
 * false without touching the menu when no result is available, and true otherwise, even when
 * nothing was added.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

public final class SelectionMenuPopulator {
    public final TextActionHost actionHost;
    public final ReceiptProvider classificationSupplier;
    public final ReceiptProvider actionSupplier;
    public final View view;

    public SelectionMenuPopulator(TextActionHost actionHost, ReceiptProvider classificationSupplier, ReceiptProvider actionSupplier, View view) {
        this.actionHost = actionHost;
        this.classificationSupplier = classificationSupplier;
        this.actionSupplier = actionSupplier;
        this.view = view;
    }

    public final boolean populateMenu(Menu menu) {
        TextClassificationResult classificationResult = (TextClassificationResult) this.classificationSupplier.compute();
        if (Objects2.nullSafeEquals(classificationResult, null)) {
            return false;
        }
        menu.clear();
        // Used as the menu order for every added item and as the id for unknown edit keys, so
        // items keep list order, e.g. the third item added gets order 3.
        int groupIndex = 1;
        // Menu group id; advanced by every divider item
        int groupId = 1;
        for (ClassificationItem item : classificationResult.items) {
            if (item instanceof TextContextMenuItem) {
                TextContextMenuItem textItem = (TextContextMenuItem) item;
                Object key = item.key;
                int itemId;
                // Known keys get the platform ids for cut, copy, paste, select all and autofill;
                // any other key uses the running groupIndex as its id.
                if (Objects2.nullSafeEquals(key, HealthPlanUiKt.cutAction)) {
                    itemId = android.R.id.cut;
                } else if (Objects2.nullSafeEquals(key, HealthPlanUiKt.copyAction)) {
                    itemId = android.R.id.copy;
                } else if (Objects2.nullSafeEquals(key, HealthPlanUiKt.pasteAction)) {
                    itemId = android.R.id.paste;
                } else if (Objects2.nullSafeEquals(key, HealthPlanUiKt.selectAllAction)) {
                    itemId = android.R.id.selectAll;
                } else if (Objects2.nullSafeEquals(key, HealthPlanUiKt.autofillAction)) {
                    itemId = android.R.id.autofill;
                } else {
                    itemId = groupIndex;
                }

                MenuItem menuItem = menu.add(groupId, itemId, groupIndex, textItem.label);
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                // Listener mode 0 keeps the item and this populator for handling the click.
                menuItem.setOnMenuItemClickListener(
                        new MenuClickListener(0, textItem, this));
                groupIndex++;
            } else {
                // Items of any other type add nothing, and a MenuGroupDivider starts a new group
                // for the edit items that follow.
                if (!(item instanceof TextClassificationMenuItem)) {
                    if (item instanceof MenuGroupDivider) {
                        groupId++;
                    }
                    continue;
                }
                // Classification items need API 28 and are skipped below it without advancing
                // groupIndex.
                if (Build.VERSION.SDK_INT < 28) {
                    continue;
                }
                Context context = this.view.getContext();
                TextClassificationMenuItem textClassItem = (TextClassificationMenuItem) item;
                TextClassification classification = textClassItem.textClassification;
                int actionIndex = textClassItem.index;
                Drawable icon = textClassItem.icon;

                // A negative index shows the classification itself as one always-visible
                // text-assist item with its label and icon.
                if (actionIndex < 0) {
                    MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, groupIndex, classification.getLabel());
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    menuItem.setIcon(icon);
                    menuItem.setOnMenuItemClickListener(
                            new MenuClickListener(1, context, classification));
                } else {
                    // Index 0 is the primary action: it gets the textAssist id and always shows;
                    // other indexes get id 0 and stay in the overflow.
                    boolean isPrimary = actionIndex == 0;
                    // The index must be within the classification's actions list, or get throws
                    // IndexOutOfBoundsException.
                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);

                    int id = isPrimary ? android.R.id.textAssist : 0;
                    MenuItem menuItem = menu.add(android.R.id.textAssist, id, groupIndex, remoteAction.getTitle());

                    int showAsAction = isPrimary ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER;
                    menuItem.setShowAsAction(showAsAction);

                    // Unlike the whole-classification item above, a null icon is not set here.
                    if (icon != null) {
                        menuItem.setIcon(icon);
                    }
                    menuItem.setOnMenuItemClickListener(
                            new RemoteActionClickListener(remoteAction));
                }
                groupIndex++;
            }
        }
        return true;
    }
}
