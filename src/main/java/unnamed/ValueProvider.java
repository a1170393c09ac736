/*
 * Kotlin zero-argument function returning the object it was built with, cast to i0; kinds 0 and 1
 * behave alike, and other kinds throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.a.a.a.u0.b.i0;

public final class ValueProvider extends Lambda implements Function0<i0> {

  public final int kind;
  public final Object value;

  public ValueProvider(int kind, Object value) {
    super(0);
    this.kind = kind;
    this.value = value;
  }

  @Override public final i0 invoke() {
    switch (this.kind) {
      case 0 : {
        return (i0) this.value;
      }
      case 1 : {
        return (i0) this.value;
      }
    }
    throw null;
  }
}
