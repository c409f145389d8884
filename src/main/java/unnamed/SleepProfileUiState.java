/*
 * Immutable UI state value with twenty fields covering account, busy flag, consent, grant, notice,
 * page state and note, lists of nights and controls with a paging cursor, sync, receipt and
 * message data. The constructor rejects null only for its five list fields. copy$default builds a
 * changed copy: for each field it takes the old value when that field's bit is set in a mask, and
 * the argument when the bit is clear. equals, hashCode and toString each walk all twenty fields in
 * declaration order, so a new field has to be added to all three and to copy$default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SleepProfileUiState {
  /**
   * May be null; copy$default always carries it over unchanged.
   */
  public final String accountId;
  public final boolean busy;
  public final ConsentInfo consent;
  public final List sources;
  public final GrantInfo grant;
  public final String noticeText;
  public final boolean canRevoke;
  public final boolean canManageExclusions;
  public final AvailabilityState pageState;
  public final String pageNote;
  public final List nights;
  public final List controls;
  public final String nextCursor;
  public final List resolved;
  public final SyncRequest pending;
  public final List deferred;
  public final boolean journalBlocked;
  public final ReceiptView receipt;
  public final String message;
  public final boolean notOpen;

  public SleepProfileUiState(
      String str,
      boolean z,
      ConsentInfo consentInfo,
      List list,
      GrantInfo grantInfo,
      String str2,
      boolean z2,
      boolean z3,
      AvailabilityState availabilityState,
      String str3,
      List list2,
      List list3,
      String str4,
      List list4,
      SyncRequest SyncRequest,
      List list5,
      boolean z4,
      ReceiptView receiptView,
      String str5,
      boolean z5) {
    // getClass on each list throws on null, so these five lists are never null in a built state;
    // the other object fields are not checked.
    list.getClass();
    list2.getClass();
    list3.getClass();
    list4.getClass();
    list5.getClass();
    this.accountId = str;
    this.busy = z;
    // Object fields such as consent, grant, pending and receipt are stored unchecked and may be
    // null; equals and hashCode both handle null for them.
    this.consent = consentInfo;
    this.sources = list;
    this.grant = grantInfo;
    this.noticeText = str2;
    this.canRevoke = z2;
    this.canManageExclusions = z3;
    this.pageState = availabilityState;
    this.pageNote = str3;
    this.nights = list2;
    this.controls = list3;
    this.nextCursor = str4;
    this.resolved = list4;
    this.pending = SyncRequest;
    this.deferred = list5;
    this.journalBlocked = z4;
    this.receipt = receiptView;
    this.message = str5;
    this.notOpen = z5;
  }

  /**
   * The int mask picks which fields keep their old value. Bit 2 is busy and bit 524288 is notOpen,
   * each field's bit doubling in parameter order. Bit 1 has no effect because accountId is never
   * replaced. For example, a mask of 786430 sets every bit from 2 to 524288 except 262144, so only
   * message takes the new str3 argument.
   */
  public static SleepProfileUiState copy$default(
      SleepProfileUiState sleepProfileUiState,
      boolean z,
      ConsentInfo consentInfo,
      List list,
      GrantInfo grantInfo,
      String str,
      boolean z2,
      boolean z3,
      AvailabilityState availabilityState,
      String str2,
      List list2,
      List list3,
      String str9,
      List list5,
      SyncRequest SyncRequest,
      ArrayList arrayList,
      boolean z4,
      ReceiptView receiptView,
      String str3,
      boolean z10,
      int i) {
    // accountId has no parameter, so every copy keeps the source's account.
    String str4 = sleepProfileUiState.accountId;
    // With bit 2 set the old busy flag is kept; with it clear, busy becomes z, so passing false
    // with the bit clear turns busy off.
    boolean z5 = (i & 2) != 0 ? sleepProfileUiState.busy : z;
    ConsentInfo consent = (i & 4) != 0 ? sleepProfileUiState.consent : consentInfo;
    List list6 = (i & 8) != 0 ? sleepProfileUiState.sources : list;
    GrantInfo grant = (i & 16) != 0 ? sleepProfileUiState.grant : grantInfo;
    String str5 = (i & 32) != 0 ? sleepProfileUiState.noticeText : str;
    boolean z6 = (i & 64) != 0 ? sleepProfileUiState.canRevoke : z2;
    boolean z7 = (i & 128) != 0 ? sleepProfileUiState.canManageExclusions : z3;
    AvailabilityState availabilityState2 =
        (i & 256) != 0 ? sleepProfileUiState.pageState : availabilityState;
    String str6 = (i & 512) != 0 ? sleepProfileUiState.pageNote : str2;
    List list7 = (i & 1024) != 0 ? sleepProfileUiState.nights : list2;
    List list8 = (i & 2048) != 0 ? sleepProfileUiState.controls : list3;
    String str7 = (i & 4096) != 0 ? sleepProfileUiState.nextCursor : str9;
    List list9 = (i & 8192) != 0 ? sleepProfileUiState.resolved : list5;
    SyncRequest SyncRequest2 =
        (i & 16384) != 0 ? sleepProfileUiState.pending : SyncRequest;
    // The deferred parameter is typed ArrayList, so a replacement must be an ArrayList, though the
    // field itself holds any List.
    List list10 = (i & 32768) != 0 ? sleepProfileUiState.deferred : arrayList;
    boolean z8 = (i & 65536) != 0 ? sleepProfileUiState.journalBlocked : z4;
    ReceiptView receiptView2 =
        (i & 131072) != 0 ? sleepProfileUiState.receipt : receiptView;
    String str8 = (i & 262144) != 0 ? sleepProfileUiState.message : str3;
    boolean z9 = (i & 524288) != 0 ? sleepProfileUiState.notOpen : z10;
    sleepProfileUiState.getClass();
    // These checks run after each field has been chosen. A null passed for a field whose bit is
    // set is ignored, while a null that was chosen throws here.
    list6.getClass();
    list7.getClass();
    list8.getClass();
    list9.getClass();
    list10.getClass();
    return new SleepProfileUiState(
        str4,
        z5,
        consent,
        list6,
        grant,
        str5,
        z6,
        z7,
        availabilityState2,
        str6,
        list7,
        list8,
        str7,
        list9,
        SyncRequest2,
        list10,
        z8,
        receiptView2,
        str8,
        z9);
  }

  /**
   * Compares the fields one by one and returns at the first difference. pageState uses reference
   * comparison, while the other object fields use Objects2.nullSafeEquals.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SleepProfileUiState)) {
      return false;
    }
    SleepProfileUiState sleepProfileUiState = (SleepProfileUiState) obj;
    if (!Objects2.nullSafeEquals(
        this.accountId, sleepProfileUiState.accountId)) {
      return false;
    }
    if (this.busy != sleepProfileUiState.busy) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.consent, sleepProfileUiState.consent)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.sources, sleepProfileUiState.sources)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.grant, sleepProfileUiState.grant)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.noticeText, sleepProfileUiState.noticeText)) {
      return false;
    }
    if (this.canRevoke != sleepProfileUiState.canRevoke) {
      return false;
    }
    if (this.canManageExclusions != sleepProfileUiState.canManageExclusions) {
      return false;
    }
    if (this.pageState != sleepProfileUiState.pageState) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.pageNote, sleepProfileUiState.pageNote)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.nights, sleepProfileUiState.nights)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.controls, sleepProfileUiState.controls)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.nextCursor, sleepProfileUiState.nextCursor)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.resolved, sleepProfileUiState.resolved)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.pending, sleepProfileUiState.pending)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.deferred, sleepProfileUiState.deferred)) {
      return false;
    }
    if (this.journalBlocked != sleepProfileUiState.journalBlocked) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.receipt, sleepProfileUiState.receipt)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(
        this.message, sleepProfileUiState.message)) {
      return false;
    }
    // notOpen is the last of the twenty comparisons; its result decides equality once all others
    // match.
    return this.notOpen == sleepProfileUiState.notOpen;
  }

  /**
   * Runs a value through every field, multiplying by 31 between steps. Flags are mixed in with
   * HashUtils.hashBoolean and lists with HashUtil.hashList, and a null object field counts as 0.
   */
  @Override
  public final int hashCode() {
    String accountId = this.accountId;
    // For example, a null accountId starts the chain at 0 * 31 = 0 before busy is mixed in.
    int iH =
        HashUtils.hashBoolean(
            (accountId == null ? 0 : accountId.hashCode()) * 31,
            31,
            this.busy);
    ConsentInfo consentInfo = this.consent;
    int iE =
        HashUtil.hashList(
            (iH + (consentInfo == null ? 0 : consentInfo.hashCode()))
                * 31,
            31,
            this.sources);
    GrantInfo grantInfo = this.grant;
    int iHashGrant = (iE + (grantInfo == null ? 0 : grantInfo.hashCode())) * 31;
    String noticeText = this.noticeText;
    int iH2 =
        HashUtils.hashBoolean(
            HashUtils.hashBoolean(
                (iHashGrant + (noticeText == null ? 0 : noticeText.hashCode())) * 31,
                31,
                this.canRevoke),
        31,
        this.canManageExclusions);
    AvailabilityState availabilityState = this.pageState;
    // pageState's own hashCode is used directly, counting 0 when null.
    int iHashState = (iH2 + (availabilityState == null ? 0 : availabilityState.hashCode())) * 31;
    String pageNote = this.pageNote;
    int iE2 =
        HashUtil.hashList(
            HashUtil.hashList(
                (iHashState + (pageNote == null ? 0 : pageNote.hashCode())) * 31,
                31,
                this.nights),
            31,
            this.controls);
    String str = this.nextCursor;
    int iE3 =
        HashUtil.hashList(
            (iE2 + (str == null ? 0 : str.hashCode()))
                * 31,
            31,
            this.resolved);
    SyncRequest SyncRequest = this.pending;
    int iH3 =
        HashUtils.hashBoolean(
            HashUtil.hashList(
                (iE3 + (SyncRequest == null ? 0 : SyncRequest.hashCode()))
                    * 31,
                31,
                this.deferred),
        31,
        this.journalBlocked);
    ReceiptView receiptView = this.receipt;
    int iHashCode2 = (iH3 + (receiptView == null ? 0 : receiptView.hashCode())) * 31;
    String str2 = this.message;
    // The last field, notOpen, is added without a further multiply, which ends the chain.
    return Boolean.hashCode(this.notOpen)
        + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
  }

  /**
   * Prints every field, accountId included, as name=value pairs after the class name.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SleepProfileUiState(accountId=");
    sb.append(this.accountId);
    sb.append(", busy=");
    sb.append(this.busy);
    sb.append(", consent=");
    sb.append(this.consent);
    sb.append(", sources=");
    sb.append(this.sources);
    sb.append(", grant=");
    sb.append(this.grant);
    sb.append(", noticeText=");
    sb.append(this.noticeText);
    sb.append(", canRevoke=");
    // appendFlags is given both flags along with the separator labels that would otherwise be
    // appended one by one around them.
    Strings.appendFlags(sb, this.canRevoke, ", canManageExclusions=", this.canManageExclusions, ", pageState=");
    sb.append(this.pageState);
    sb.append(", pageNote=");
    sb.append(this.pageNote);
    sb.append(", nights=");
    sb.append(this.nights);
    sb.append(", controls=");
    sb.append(this.controls);
    sb.append(", nextCursor=");
    sb.append(this.nextCursor);
    sb.append(", resolved=");
    sb.append(this.resolved);
    sb.append(", pending=");
    sb.append(this.pending);
    sb.append(", deferred=");
    sb.append(this.deferred);
    sb.append(", journalBlocked=");
    sb.append(this.journalBlocked);
    sb.append(", receipt=");
    sb.append(this.receipt);
    sb.append(", message=");
    sb.append(this.message);
    sb.append(", notOpen=");
    sb.append(this.notOpen);
    // Closes the parenthesised list opened by the class name prefix.
    sb.append(")");
    return sb.toString();
  }
}
