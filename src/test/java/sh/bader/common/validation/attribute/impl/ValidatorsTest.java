/*
 * Checks the single-attribute validators directly: the initialization and null checks, number
 * comparison across mixed numeric types, the limit carried by a number error, the constructor
 * argument checks, and date comparison with its null precondition.
 */
package sh.bader.common.validation.attribute.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Argument;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.attribute.AttributeValidator;

class ValidatorsTest {

  private static <T> Attribute<T> value(T value) {
    return new Attribute<T>("a").setValue(value);
  }

  /**
   * Yields the error code, or null when the attribute passes.
   */
  private static <T> String code(AttributeValidator<T> validator, Attribute<T> attribute) {
    return validator.validate(attribute).getError().map(Error::getCode).orElse(null);
  }

  @Test
  void initializationAndNullValidators() {
    // Never set, so not initialized; value(null), by contrast, is initialized with a null value.
    Attribute<String> absent = new Attribute<>("a");

    assertEquals(InitializedValidator.CODE, code(new InitializedValidator<>(), absent));
    assertNull(code(new InitializedValidator<>(), value(null)));
    assertEquals(NotInitializedValidator.CODE, code(new NotInitializedValidator<>(), value(null)));
    assertNull(code(new NotInitializedValidator<>(), absent));
    assertEquals(NotNullValidator.CODE, code(new NotNullValidator<>(), value(null)));
    assertNull(code(new NotNullValidator<>(), value("x")));
    assertEquals(NullValidator.CODE, code(new NullValidator<>(), value("x")));
    assertNull(code(new NullValidator<>(), value(null)));
    // NullValidator first requires initialization, so an absent attribute gets the initialization
    // code, not the null one.
    assertEquals(InitializedValidator.CODE, code(new NullValidator<>(), absent));
  }

  /**
   * Each row gives the expected validity for 1L, BigDecimal 2.00 and 2.5 against the limit 2; for
   * NE, 1 and 2.5 pass while 2.00 fails, because it equals 2 numerically despite its scale.
   */
  @ParameterizedTest
  @CsvSource({"LT,true,false,false", "LE,true,true,false", "EQ,false,true,false",
      "NE,true,false,true", "GE,false,true,true", "GT,false,false,true"})
  void numberOperatorsOnMixedTypes(NumberValidator.Operator operator, boolean below, boolean equal,
      boolean above) {
    NumberValidator<Number> validator = new NumberValidator<>(operator, 2);

    assertEquals(below, validator.validate(value(1L)).isValid());
    assertEquals(equal, validator.validate(value(new BigDecimal("2.00"))).isValid());
    assertEquals(above, validator.validate(value(2.5)).isValid());
  }

  @Test
  void numberErrorCarriesTheLimitAndMissingPartsThrow() {
    Error error = new NumberValidator<>(NumberValidator.Operator.GT, 5).validate(value(3)).getError()
        .orElseThrow();
    // GT 5 rejects 3, and the error carries one argument named limit whose values are [5].
    Argument limit = error.getArguments().get(0);

    assertEquals("validation.error.number.greaterThan", error.getCode());
    assertEquals("limit", limit.getName());
    assertEquals(List.of(5), limit.getValues());
    // A null operator or a null limit is rejected when the validator is built.
    assertThrows(IllegalArgumentException.class, () -> new NumberValidator<>(null, 5));
    assertThrows(IllegalArgumentException.class,
        () -> new NumberValidator<Integer>(NumberValidator.Operator.GT, null));
  }

  @ParameterizedTest
  @CsvSource({"LT,-1,true", "LT,0,false", "GT,1,true", "GT,0,false", "EQ,0,true", "EQ,1,false"})
  void temporalOperatorsOnDates(TemporalValidator.Operator operator, long days, boolean valid) {
    // days shifts the tested date away from the limit: LT passes the day before but not the limit
    // itself, and EQ passes only on the limit.
    LocalDate limit = LocalDate.of(2026, 12, 17);
    TemporalValidator<LocalDate> validator = new TemporalValidator<>(operator, limit);

    assertEquals(valid ? null : operator.getCode(), code(validator, value(limit.plusDays(days))));
    // A null value fails the not-null check before any comparison is made.
    assertEquals(NotNullValidator.CODE, code(validator, value(null)));
  }
}
