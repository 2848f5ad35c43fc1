/*
 * Checks the non-empty file validator on a temporary directory, whose checks run in order:
 * existence, then regular file, then non-empty content.
 */
package sh.bader.common.validation.attribute.impl.path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;

class FileNotEmptyValidatorTest {

    private static String code(Path path) {
        return new FileNotEmptyValidator().validate(new Attribute<Path>("file").setValue(path)).getError()
                .map(Error::getCode).orElse(null);
    }

    @Test
    void rejectsMissingPathFolderAndEmptyFile(@TempDir Path dir) throws IOException {
        // Each case fails at a different step: a missing path at existence, the directory itself
        // at the file check, and an empty file at the content check; a file holding one character
        // passes.
        assertEquals(ExistsValidator.CODE, code(dir.resolve("missing")));
        assertEquals(FileValidator.CODE, code(dir));
        assertEquals(FileNotEmptyValidator.CODE, code(Files.createFile(dir.resolve("empty"))));
        assertNull(code(Files.writeString(dir.resolve("full"), "x")));
    }
}
