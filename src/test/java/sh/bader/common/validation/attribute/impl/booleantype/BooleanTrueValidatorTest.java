/*
 * Checks that the true-validator accepts an attribute set to true and rejects false with its own
 * code.
 */
package sh.bader.common.validation.attribute.impl.booleantype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;
import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;

class BooleanTrueValidatorTest {

  @Test
  void onlyTruePasses() {
    BooleanTrueValidator validator = new BooleanTrueValidator();

    assertTrue(validator.validate(new Attribute<Boolean>("terms").setValue(true)).isValid());
    // false yields an error whose code is the validator's CODE constant.
    assertEquals(Optional.of(BooleanTrueValidator.CODE),
        validator.validate(new Attribute<Boolean>("terms").setValue(false)).getError().map(Error::getCode));
  }
}
