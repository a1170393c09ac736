/*
 * Immutable holder of a Status, an optional data value and an optional Throwable. The success
 * factory, whether called statically or through Companion, builds a SUCCESS value with a null
 * throwable. equals, hashCode and toString all use exactly these three fields, so results with
 * equal fields compare equal and hash alike.
 */
package app.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

  public static final Companion Companion = new Companion(null);
  public final Status status;
  public final T data;
  public final Throwable throwable;

  /**
   * Stores the arguments as given, nulls included; no check ties the throwable to ERROR or the
   * data to SUCCESS.
   */
  public Resource(Status status, T data, Throwable throwable) {
    this.status = status;
    this.data = data;
    this.throwable = throwable;
  }

  /** Kotlin callers reach the companion's factory as Resource.success(data). */
  public static <T> Resource<T> success(T data) {
    return Companion.success(data);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }

    public final <T> Resource<T> success(T data) {
      return new Resource<T>(Status.SUCCESS, data, null);
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the left value's equals
      // decides.
      if ((object instanceof Resource) && Intrinsics.areEqual(this.status, ((Resource<?>) object).status) && Intrinsics.areEqual(this.data,
          ((Resource<?>) object).data) && Intrinsics.areEqual(this.throwable, ((Resource<?>) object).throwable)) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Status status = this.status;
    // With field hashes s, d and t, the result is (s*31 + d)*31 + t, with nulls counting as 0, so
    // an all-null Resource hashes to 0.
    int hash = (status != null ? status.hashCode() : 0) * 31;
    T data = this.data;
    int hash2 = (hash + (data != null ? data.hashCode() : 0)) * 31;
    Throwable throwable = this.throwable;
    return hash2 + (throwable != null ? throwable.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("Resource(status=").append(this.status).append(", data=").append(this.data)
        .append(", throwable=").append(this.throwable).append(")").toString();
  }
}
