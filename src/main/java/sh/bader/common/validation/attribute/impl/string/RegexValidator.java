package sh.bader.common.validation.attribute.impl.string;

import java.util.function.Predicate;
import java.util.regex.Pattern;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

abstract class RegexValidator extends AbstractValueValidator<String> {

    private final Pattern pattern;
    private final String code;

    public RegexValidator(Pattern pattern, String code) {
        // Matching a null string would throw, hence the isNotNull validator.
        super(AttributeValidators.isNotNull());
        this.pattern = pattern;
        this.code = code;
    }

    @Override
    protected final Error getError(Attribute<String> attribute) {
        return Error.attribute(attribute.getPath(), code);
    }

    @Override
    protected final Predicate<String> valuePredicate() {
        // matches() must consume the whole string, so the pattern [0-9]+ rejects "a1" even though
        // it contains a digit.
        return string -> pattern.matcher(string).matches();
    }
}
