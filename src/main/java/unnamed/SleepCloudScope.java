/*
 * Holds a scope, consent and notice record together with server reason codes, and decides from
 * them whether saving is allowed. isReadyToSave combines the scope, consent and notice fields with
 * hasModelNotReady, which scans serverReasons. equals and hashCode cover all ten fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SleepCloudScope{
public final String scopeState;
public final Long scopeEpoch;
public final boolean saveEnabled;
public final String consentState;
public final int consentRevision;
public final Long controlRevision;
public final String noticeVersion;
public final String noticeDigest;
public final boolean grantMatchesCurrentNotice;
public final ArrayList serverReasons;

public SleepCloudScope (String scopeState,Long scopeEpoch,boolean saveEnabled ,String consentState,int consentRevision,Long controlRevision,String noticeVersion,String noticeDigest,boolean grantMatchesCurrentNotice,ArrayList serverReasons ){
this.scopeState = scopeState ;
this.scopeEpoch = scopeEpoch ;
this.saveEnabled = saveEnabled ;
this.consentState = consentState ;
this.consentRevision = consentRevision ;
this.controlRevision = controlRevision ;
this.noticeVersion = noticeVersion ;
this.noticeDigest = noticeDigest ;
this.grantMatchesCurrentNotice = grantMatchesCurrentNotice ;
this.serverReasons = serverReasons ;

}

// Saving needs an active scope, a consent granted for exactly this notice version and digest, and a ready model.
public final boolean isReadyToSave (){
// The checks short-circuit left to right. scopeState is dereferenced first and must be non-null,
// and consentState, noticeVersion and noticeDigest are dereferenced only once the earlier checks
// pass; scopeEpoch only has to be present. consentRevision and controlRevision play no part. For
// example, a record that matches every string but lists MODEL_NOT_READY in serverReasons returns
// false.
return this.scopeState .equals("ACTIVE")&& this.scopeEpoch !=null && this.saveEnabled && !this.hasModelNotReady()&& this.consentState .equals("GRANTED")&& this.grantMatchesCurrentNotice && this.noticeVersion .equals("phone-sleep-save-v1")&& this.noticeDigest .equals("15a220356887537a31d7179a32562dd70efe60eb98d48e88c53f434b8b1176fc");
}

public final boolean hasModelNotReady (){
// Exact, case-sensitive match against each list element; serverReasons itself must be non-null.
return this.serverReasons .contains("MODEL_NOT_READY");
}

/**
 * serverReasons is compared last with ArrayList.equals, which depends on element order, so the
 * same reasons in a different order make two scopes unequal.
 */
@Override
public final boolean equals (Object obj){
if (this ==obj)
    return true;
if (!(obj instanceof SleepCloudScope))
    return false;
SleepCloudScope scope =(SleepCloudScope)obj;
if (!(this.scopeState .equals(scope.scopeState)&& Objects2.nullSafeEquals(this.scopeEpoch , scope.scopeEpoch)&& this.saveEnabled ==scope.saveEnabled && this.consentState .equals(scope.consentState)&& this.consentRevision ==scope.consentRevision && Objects2.nullSafeEquals(this.controlRevision , scope.controlRevision)&& this.noticeVersion .equals(scope.noticeVersion)&& this.noticeDigest .equals(scope.noticeDigest)&& this.grantMatchesCurrentNotice ==scope.grantMatchesCurrentNotice))
    return false;
return this.serverReasons .equals(scope.serverReasons);
}

@Override
public final int hashCode (){
// Folds the fields in declaration order with multiplier 31, counting a null scopeEpoch or
// controlRevision as 0; the hash of serverReasons is added at the end without a final multiply.
int result = this.scopeState .hashCode()*31;
result = HashUtils.hashString(HashUtils.hashBoolean((result + (this.scopeEpoch ==null ? 0 : this.scopeEpoch .hashCode()))*31 , 31 , this.saveEnabled) , 31 , this.consentState);
result = TextUtils4.hashCombine(this.consentRevision , result , 31);
result = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString((result + (this.controlRevision !=null ? this.controlRevision .hashCode():0))*31 , 31 , this.noticeVersion) , 31 , this.noticeDigest) , 31 , this.grantMatchesCurrentNotice);
return this.serverReasons .hashCode() + result;
}

@Override
public final String toString (){
return "SleepCloudScope(scopeState="+this.scopeState +", scopeEpoch="+this.scopeEpoch +", saveEnabled="+this.saveEnabled +", consentState="+this.consentState +", consentRevision="+this.consentRevision +", controlRevision="+this.controlRevision +", noticeVersion="+this.noticeVersion +", noticeDigest="+this.noticeDigest +", grantMatchesCurrentNotice="+this.grantMatchesCurrentNotice +", serverReasons="+this.serverReasons +")";
}

}
