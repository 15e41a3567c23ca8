/*
 * Starts a separate server process in a temporary folder with the smoke property. It checks that
 * the server stops by itself with exit code 0, writes a report with at least one passed check, and
 * stops before spawn chunks are loaded.
 */
package dev.eml.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 24: the server started with -Demlblocks.smoke=true runs the self-check, writes its report and stops. */
class SmokeRunTest {
    @Test
    void serverWithTheSmokePropertyWritesTheReportAndStops(@TempDir Path dir) throws Exception {
        // The child process reuses this JVM's java agent argument, with "=client" removed from it,
        // and this JVM's class path.
        String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(a -> a.startsWith("-javaagent:")).findFirst().orElseThrow().replace("=client", "");
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent,
                "-Demlblocks.smoke=true", "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer")
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        // The wait is capped at five minutes, so a server that never stops fails here instead of
        // hanging the build.
        assertTrue(p.waitFor(5, TimeUnit.MINUTES), "server stops");
        // The captured output is the failure message, so a non-zero exit shows the server log.
        assertEquals(0, p.exitValue(), Files.readString(dir.resolve("out.txt")));
        String out = Files.readString(dir.resolve("out.txt")), report = Files.readString(dir.resolve("emlblocks-smoke.txt"));
        // The (?s) flag lets .* cross line breaks, and [1-9] rejects a first line reporting 0
        // passed.
        assertTrue(report.matches("(?s)SMOKE RESULT: [1-9]\\d* passed, \\d+ failed\n.*"), report);
        assertFalse(report.contains("no exception"), report);
        // The log must show the stop request and must not show that spawn chunks were loaded.
        assertTrue(out.contains("[server] stop requested") && !out.contains("spawn chunks loaded"), out);
    }
}
