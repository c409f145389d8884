/*
 * Value holder for a ticket string and its expiry string, read from the keys given in @nd8, with
 * field-based equality and a toString that hides both values; it also nests the Http annotation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class Endpoint {

  @nd8("ticket")
  private String ticket;

  @nd8("expiresAt")
  private String expiresAt;

  public final String getExpiresAt() {
    return expiresAt;
  }

  public final String getTicket() {
    return ticket;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;

    if (!(obj instanceof Endpoint)) {
      return false;
    } else {

      if (!Intrinsics.areEqual(ticket, ((Endpoint) obj).ticket)) {
        return false;
      } else {

        if (!Intrinsics.areEqual(expiresAt, ((Endpoint) obj).expiresAt)) {
          return false;
        }

        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Unlike equals, this dereferences both fields, so a null ticket or expiresAt throws
    // NullPointerException.
    return expiresAt.hashCode() + ticket.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "RightsTicket[redacted]";
  }

/**
 * Runtime retention lets reflection read path, method and hasBody.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Http {
   String path() default "";

   String method();

   boolean hasBody() default false;
}
}
