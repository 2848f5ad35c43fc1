package sh.bader.common.validation.attribute.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Argument;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * This validator validates, if a given value of an attribute is less than a given limit, less than
 * or equal to, equal to, greater than, greater than or equal to a given limit.
 */
public final class NumberValidator<T extends Number> extends AbstractValueValidator<T> {

  /**
   * Kind of operation to apply on a value and the limit.
   */
  public enum Operator {
    /**
     * Each constant pairs a comparison with its error code. compareTo ignores scale, so 2.0 and
     * 2.00 are EQ and not NE.
     */
    LT {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) < 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.lessThan";
      }
    },
    LE {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) <= 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.lessEquals";
      }
    },
    EQ {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) == 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.equals";
      }
    },
    NE {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) != 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.notEquals";
      }
    },
    GE {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) >= 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.greaterEquals";
      }
    },
    GT {
      @Override
      boolean isValid(BigDecimal value, BigDecimal limit) {
        return value.compareTo(limit) > 0;
      }

      @Override
      String getCode() {
        return "validation.error.number.greaterThan";
      }
    };

    /**
     * value is the attribute value and limit the configured one. The order matters, e.g. LT with
     * value 3 and limit 5 is valid.
     */
    abstract boolean isValid(BigDecimal value, BigDecimal limit);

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

  /**
   * Create a new validator for a given operator and a limit.
   *
   * @param operator The operator, which is applied on the value and the limit.
   * @param limit The limit to validate against.
   *
   * @throws IllegalArgumentException Raised if a parameter value is missing (i.e. {@code null}).
   */
  public NumberValidator(Operator operator, T limit) {
    // isNotNull() is passed as the precondition for this value check.
    super(AttributeValidators.isNotNull());

    // The null checks fail at construction, not later during validation.
    if (operator == null) {
      throw new IllegalArgumentException("missing value: operator");
    }
    if (limit == null) {
      throw new IllegalArgumentException("missing value: limit");
    }

    this.operator = operator;
    this.limit = limit;
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    // The limit goes into the argument in its original type, not as the converted BigDecimal.
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), operator.getCode(),
            new Argument("limit", Collections.singletonList(limit)));
  }

  @Override
  protected Predicate<T> valuePredicate() {
    // Both sides are converted on every call so that compareTo works on any Number T. For example,
    // Integer 5 GE Integer 5 becomes 5 compared with 5, which is valid.
    return value -> operator.isValid(toBigDecimal(value), toBigDecimal(limit));
  }

  /**
   * Convert a number to a {@link BigDecimal}; returns {@code null} for {@code null}. Types not
   * listed are converted through {@link Number#doubleValue()}.
   */
  private static BigDecimal toBigDecimal(Number number) {
    // The result stays null for a null number.
    BigDecimal result = null;

    if (number != null) {
      if (number instanceof BigDecimal) {
        // A BigDecimal is used as it is, keeping its scale.
        result = (BigDecimal) number;
      } else if (number instanceof BigInteger) {
        result = new BigDecimal((BigInteger) number);
      } else if (number instanceof Integer
              || number instanceof Long
              || number instanceof AtomicInteger
              || number instanceof AtomicLong
              || number instanceof Byte
              || number instanceof Short) {
        // longValue() is exact for these types, so no digits are lost.
        result = BigDecimal.valueOf(number.longValue());
      } else {
        // valueOf goes through Double.toString, so 0.1 stays 0.1. A Float is widened first, so
        // 0.1f becomes 0.10000000149011612.
        result = BigDecimal.valueOf(number.doubleValue());
      }
    }

    return result;
  }
}
