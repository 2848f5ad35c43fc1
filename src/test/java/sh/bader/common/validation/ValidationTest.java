/*
 * Exercises Validation end to end: how an attribute's input is weighed against the stored entity
 * value on update and on create, when the changed flag is raised, that one attribute's validation
 * stops at its first error, which conditional validators run for the new flag, and the shared
 * Result constants.
 */
package sh.bader.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.impl.InitializedValidator;
import sh.bader.common.validation.attribute.impl.NotNullValidator;
import sh.bader.common.validation.attribute.impl.NumberValidator;
import sh.bader.common.validation.value.Value;
import sh.bader.common.validation.value.conditional.impl.AlwaysValidator;
import sh.bader.common.validation.value.conditional.impl.OnCreateValidators;
import sh.bader.common.validation.value.conditional.impl.OnUpdateValidators;

class ValidationTest {

  /**
   * Reduces the collected errors to their codes in rejection order, so each assertion compares one
   * ordered list.
   */
  private static List<String> codes(Errors errors) {
    return errors.getErrors().stream().map(Error::getCode).collect(Collectors.toList());
  }

  @Test
  void updateWithoutInputFallsBackToEntity() {
    Errors errors = new Errors();
    Validation validation = new Validation(false, errors);

    // The attribute was never given a value, so on update the entity value Ann is validated
    // instead and not-null passes.
    validation.forAttribute(new Attribute<String>("person.name"), "Ann").validate(new NotNullValidator<>());
    assertTrue(errors.getErrors().isEmpty());

    Value<String> nick = validation.forAttribute(new Attribute<String>("person.nick"), null);
    // With no input and a null entity value the not-null check rejects, and the Value itself
    // reports invalid.
    nick.validate(new NotNullValidator<>());
    assertEquals(List.of(NotNullValidator.CODE), codes(errors));
    assertFalse(nick.isValid());

    // Input equal to the entity value does not count as a change.
    validation.forAttribute(new Attribute<String>("person.city").setValue("Bonn"), "Bonn");
    assertFalse(validation.isChanged());
  }

  @Test
  void updateRejectsChangedInputAndStopsAtFirstError() {
    Errors errors = new Errors();
    Validation validation = new Validation(false, errors);

    Value<Integer> age = validation.forAttribute(new Attribute<Integer>("person.age").setValue(17), 30);
    // 17 fails GE 18 and would fail LT 10 too, yet only one code is expected, so later validators
    // are skipped once one rejects.
    age.validate(new NumberValidator<>(NumberValidator.Operator.GE, 18),
        new NumberValidator<>(NumberValidator.Operator.LT, 10));

    assertEquals(List.of("validation.error.number.greaterEquals"), codes(errors));
    assertEquals("person.age", errors.getErrors().get(0).getPath());
    assertFalse(age.isValid());
    assertTrue(validation.isChanged());
    // Each side stays reachable on its own: the input 17 and the entity 30.
    assertEquals(Optional.of(17), age.onlyInput().getValue());
    assertEquals(Optional.of(30), age.onlyEntity().getValue());
  }

  @Test
  void createHasNoEntityFallback() {
    Errors errors = new Errors();
    // true means create, where Ann is not used as a fallback; the uninitialized attribute fails
    // the initialization check, not the not-null one.
    Validation validation = new Validation(true, errors);

    validation.forAttribute(new Attribute<String>("person.name"), "Ann").validate(new NotNullValidator<>());

    assertEquals(List.of(InitializedValidator.CODE), codes(errors));
    assertTrue(validation.isChanged());
  }

  @ParameterizedTest
  @ValueSource(booleans = {true, false})
  void conditionalValidatorsFollowTheNewFlag(boolean isNew) {
    Errors errors = new Errors();
    Validation validation = new Validation(isNew, errors);

    // No attribute here has a value and no entity value is given, so every validator that runs
    // rejects; the expected paths show which ones ran.
    validation.forAttribute(new Attribute<String>("create"))
        .validate(new OnCreateValidators<>(new NotNullValidator<>()));
    validation.forAttribute(new Attribute<String>("update"))
        .validate(new OnUpdateValidators<>(new NotNullValidator<>()));
    validation.forAttribute(new Attribute<String>("always"))
        .validate(new AlwaysValidator<>(new NotNullValidator<>()));

    List<String> paths = errors.getErrors().stream().map(Error::getPath).collect(Collectors.toList());
    assertEquals(List.of(isNew ? "create" : "update", "always"), paths);
  }

  @Test
  void resultSharesValidConstantsAndHoldsTheError() {
    // success and ignored each return one shared instance, and ignored still counts as valid.
    assertSame(Result.success(), Result.success());
    assertSame(Result.ignored(), Result.ignored());
    assertTrue(Result.success().isValid());
    assertEquals(Result.Type.IGNORED, Result.ignored().getType());
    assertTrue(Result.ignored().isValid());

    Error error = Error.attribute("person.age", "code");
    Result result = Result.error(error);
    assertFalse(result.isValid());
    assertEquals(Optional.of(error), result.getError());
  }
}
