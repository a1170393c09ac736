package app.rtc.support;

import com.baijiayun.Predicate;
import com.baijiayun.Predicate$1;
import com.baijiayun.Predicate$2;
import com.baijiayun.Predicate$3;

/**
 * Static bodies for the Predicate default methods; each receives the receiver as $this, and the
 * composed result wraps it.
 */
public final class PredicateDefaults {
  /**
   * Returns a predicate that represents the logical negation of this
   * predicate.
   *
   * @return a predicate that represents the logical negation of this predicate
   */
  public static Predicate $default$negate(Predicate $this) {
    return new Predicate$3($this);
  }

  /**
   * Returns a predicate that represents the logical AND of this
   * predicate and another.
   *
   * @param other a predicate that will be logically-ANDed with this
   *              predicate
   * @return a composed predicate that represents the logical
   * AND of this predicate and the {@code other} predicate
   */
  public static Predicate $default$and(Predicate $this, Predicate other) {
    return new Predicate$2($this, other);
  }

  /**
   * Returns a predicate that represents the logical OR of this
   * predicate and another.
   *
   * @param other a predicate that will be logically-ORed with this
   *              predicate
   * @return a composed predicate that represents the logical
   * OR of this predicate and the {@code other} predicate
   */
  public static Predicate $default$or(Predicate $this, Predicate other) {
    return new Predicate$1($this, other);
  }
}
