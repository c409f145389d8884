/*
 * Reacts to phone call state changes by finding a contact name for the caller and passing the
 * number, that name and the state to the BLE push helper. The name lookup runs only when
 * READ_CONTACTS is granted and the number is non-empty. It normalises the number, builds ten
 * spellings of it and queries the contacts data table for any of them in two columns. Ringing and
 * off-hook states also notify OTANotifyWriteUtils when classic Bluetooth is supported.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import com.brirolor.blelib.BleDeviceConfig;
import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.ota.OTANotifyWriteUtils;

public final class PhoneCallListener extends PhoneStateListener {
    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        String displayName;
        // A null number becomes empty, which skips the contact lookup below.
        String number = incomingNumber == null ? "" : incomingNumber;
        BleManager.getInstance().getContext();
        String[] permissions = {"android.permission.READ_CONTACTS"};
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission, or with an empty number,
        // the raw number is used as the name.
        if (BleManager.getInstance().getContext().checkSelfPermission(permissions[0]) != 0 || TextUtils.isEmpty(number)) {
            displayName = number;
        } else {
            // Example: "+86 123-4567-8901" loses its spaces and dashes, then its "+86", leaving
            // "12345678901". A leading "86" is also removed after "+86", so "+8686..." loses both.
            String localNumber = number.replace(" ", "").replace("-", "");
            if (localNumber.startsWith("+86")) {
                localNumber = localNumber.substring(3);
            }
            if (localNumber.startsWith("86")) {
                localNumber = localNumber.substring(2);
            }
            // If no contact matches, the name falls back to this stripped number rather than the
            // number as received.
            displayName = new String(localNumber);
            String with86 = "86" + localNumber;
            String withPlus86 = "+86" + localNumber;
            String spaced = localNumber;
            String spaced86 = spaced;
            String spacedPlus86 = spaced;
            String spaced86Separated = spaced;
            String spacedPlus86Separated = spaced;
            String leading86 = spaced;
            String leadingPlus86 = spaced;
            // An 11-digit number is also looked up in its "xxx xxxx xxxx" spelling
            if (localNumber.length() == 11) {
                // Example: "12345678901" gives "123 4567 8901", plus variants with "86", "+86",
                // "86 ", "+86 ", " 86 " and " +86 " in front; numbers of other lengths keep the
                // plain number in all of those slots.
                spaced = localNumber.substring(0, 3) + " " + localNumber.substring(3, 7) + " " + localNumber.substring(7);
                spaced86 = "86" + spaced;
                spacedPlus86 = "+86" + spaced;
                spaced86Separated = "86 " + spaced;
                spacedPlus86Separated = "+86 " + spaced;
                leading86 = " 86 " + spaced;
                leadingPlus86 = " +86 " + spaced;
            }
            Uri contactUri = ContactsContract.Data.CONTENT_URI;
            String[] projection = {"display_name", "display_name_alt", "data1", "data4"};
            // The same ten values are matched against both data1 and data4, hence twenty
            // placeholders in the order of selectionArgs.
            String selection = "data1=? or data1=? or data1=? or data1=? or data1=? or data1=? or data1=? or data1=? or data1=? or data1=? or data4=? or data4=? or data4=? or data4=? or data4=? or data4=? or data4=? or data4=? or data4=? or data4=?";
            String[] selectionArgs = {localNumber, with86, withPlus86, spaced, spaced86, spacedPlus86, spaced86Separated, spacedPlus86Separated, leading86, leadingPlus86, localNumber, with86, withPlus86, spaced, spaced86, spacedPlus86, spaced86Separated, spacedPlus86Separated, leading86, leadingPlus86};
            String sortOrder = "raw_contact_id";
            Context asContext = BleManager.getInstance().getContext();
            ContentResolver contentResolver = asContext.getContentResolver();
            Cursor cursor = contentResolver.query(contactUri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                // Only the first row, by raw_contact_id, is used: display_name wins over
                // display_name_alt, and if both are empty the stripped number is kept.
                if (cursor.moveToNext()) {
                    String alternativeName = cursor.getString(cursor.getColumnIndex("display_name_alt"));
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));
                    if (!TextUtils.isEmpty(name)) {
                        displayName = name;
                    } else if (!TextUtils.isEmpty(alternativeName)) {
                        displayName = alternativeName;
                    }
                }
                cursor.close();
            }
        }
        // Android call states are 1 ringing, 0 idle and 2 off-hook; any other value sends nothing.
        if (state == Integer.valueOf(1).intValue()) {
            if (BleDeviceConfig.IS_SUPPORT_CLASSIC) {
                OTANotifyWriteUtils.getInstance().phoneCall();
            }
            com.brirolor.blelib.push.a.a().a(number, displayName, 1);
        } else if (state == Integer.valueOf(0).intValue()) {
            com.brirolor.blelib.push.a.a().a(number, displayName, 0);
        } else if (state == Integer.valueOf(2).intValue()) {
            if (BleDeviceConfig.IS_SUPPORT_CLASSIC) {
                OTANotifyWriteUtils.getInstance().phoneCall();
            }
            com.brirolor.blelib.push.a.a().a(number, displayName, 2);
        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
