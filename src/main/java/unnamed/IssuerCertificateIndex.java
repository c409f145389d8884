/*
 * Groups X.509 certificates by subject name so that the issuer of another certificate can be
 * found. The constructor puts each certificate into a LinkedHashSet keyed by its subject
 * principal, which keeps insertion order and drops duplicates that compare equal. Lookup takes the
 * target's issuer principal, fetches the set for that name, and tries each candidate's public key
 * with verify. Two indexes are equal when their maps are equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements rl9 {
    public final LinkedHashMap certificatesBySubject;

    public IssuerCertificateIndex(X509Certificate... certificates) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            // getClass serves as a null check on the subject principal before it is used as a map
            // key.
            subjectX500Principal.getClass();
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    // Returns the first certificate with the issuer's subject whose key verifies the given certificate.
    @Override
    public final X509Certificate a(X509Certificate x509Certificate) {
        X509Certificate next;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesBySubject.get(issuerX500Principal);
        // If no stored certificate has a subject matching this issuer, the method returns null
        // without trying any key.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = (X509Certificate) it.next();
            try {
                // verify throws when the key does not validate the signature, and the empty catch
                // moves on to the next candidate. As a result, the first certificate in insertion
                // order that verifies is returned, or null once every candidate has failed.
                x509Certificate.verify(next.getPublicKey());
                break;
            } catch (Exception ignored) {
            }
        }
        return next;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateIndex) && ((IssuerCertificateIndex) obj).certificatesBySubject.equals(this.certificatesBySubject));
    }

    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
