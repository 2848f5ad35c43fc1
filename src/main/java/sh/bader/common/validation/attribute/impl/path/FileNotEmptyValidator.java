package sh.bader.common.validation.attribute.impl.path;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * Checks if a file at specified <code>java.nio.file.Path</code> is not empty.
 */
public final class FileNotEmptyValidator extends AbstractValueValidator<Path> {

    public static final String CODE = "validation.error.path.fileNotEmpty";

    public FileNotEmptyValidator() {
        // The isFile validator is handed to the base class, since only a regular file has a
        // meaningful size here.
        super(AttributeValidators.isFile());
    }

    @Override
    protected Error getError(Attribute<Path> attribute) {
        return Error.attribute(attribute.getPath(), CODE);
    }

    @Override
    protected Predicate<Path> valuePredicate() {
        // An unreadable file counts as empty, because size reports 0 when opening or reading
        // fails.
        return path -> size(path) > 0L;
    }

    private static long size(Path path) {
        // With no options, FileChannel.open opens the file for reading, so this needs read access
        // as well as existence.
        try (FileChannel channel = FileChannel.open(path)) {
            return channel.size();
        } catch (IOException e) {
            return 0L;
        }
    }
}
