package sh.bader.common.validation.attribute.impl;

import java.time.temporal.Temporal;
import java.util.Collections;
import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Argument;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * This validator validates, if a given value of an attribute is less than a given limit, less than
 * or equal to, equal to, greater than, greater than or equal to a given limit.
 */
public class TemporalValidator<T extends Temporal & Comparable<? extends Temporal>> extends
        AbstractValueValidator<T> {

  /**
   * Kind of operation to apply on a value and the limit.
   */
  public enum Operator {
    /**
     * The value's own compareTo is used. value and limit share T, so both are the same kind of
     * temporal.
     */
    LT {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) < 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.lessThan";
      }
    },
    LE {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) <= 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.lessEquals";
      }
    },
    EQ {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) == 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.equals";
      }
    },
    NE {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) != 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.notEquals";
      }
    },
    GE {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) >= 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.greaterEquals";
      }
    },
    GT {
      @Override
      boolean isValid(Comparable<Temporal> value, Temporal limit) {
        return value.compareTo(limit) > 0;
      }

      @Override
      String getCode() {
        return "validation.error.temporal.greaterThan";
      }
    };

    /**
     * value is the left side: LT means the value lies before the limit, and GT means after it.
     */
    abstract boolean isValid(Comparable<Temporal> value, Temporal limit);

    abstract String getCode();
  }

  /**
   * The operator, which is applied on the value and the limit.
   */
  private final Operator operator;

  /**
   * The limit to validate against.
   */
  private final T limit;

  public TemporalValidator(Operator operator, T limit) {
    // isNotNull() is passed as the precondition for this value check.
    super(AttributeValidators.isNotNull());

    this.operator = operator;
    this.limit = limit;
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    // The limit goes into the argument in its original temporal type.
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), operator.getCode(),
            new Argument("limit", Collections.singletonList(limit)));
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected Predicate<T> valuePredicate() {
    // The raw cast is needed because T's Comparable bound uses a wildcard, so compareTo on T
    // cannot take a Temporal directly.
    return value -> operator.isValid((Comparable) value, limit);
  }
}
