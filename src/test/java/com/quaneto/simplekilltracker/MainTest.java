/*
 * Clears the data and config files, then feeds two scripted sessions to the stub server's console,
 * capturing all output for the tests to search. The second session runs with PlaceholderAPI turned
 * off in config.yml, so its counts must come from the data.yml saved by the first.
 */
package com.quaneto.simplekilltracker;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the plugin through the console, started twice
 */

public class MainTest
{
    static Path data = Path.of("plugins/SimpleKillTracker/data.yml"), config = data.resolveSibling("config.yml");
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    static void run(String lines) throws Exception
    {
        // Server.main reads the script to its end, then disables the plugin.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Server.main(null);
    }

    static void printed(String text)
    {
        assertTrue(out.toString().contains(text));
    }

    @BeforeClass
    public static void runTwice() throws Exception
    {
        Files.deleteIfExists(data);
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out));
        System.setErr(System.out);
        // With a German default locale, a locale-dependent format would print "0,67" instead of
        // the expected "0.67".
        Locale.setDefault(Locale.GERMANY);
        run("A join\nB join\nB dies ENTITY_ATTACK A\nB dies CUSTOM A\nB dies PROJECTILE A\nB dies ENTITY_SWEEP_ATTACK A\nB dies FALL A\nB dies\nA kills\n"
            + "B kills\nconsole kills\nconsole setkills B 2\nconsole setkills B x\nconsole setkills Nobody 4\nconsole setkills B\n"
            + "console setdeaths B 3\nA %simplekilltracker_kills%\nA %simplekilltracker_deaths%\nA %simplekilltracker_kdr%\n"
            + "A %simplekilltracker_foo%\nNobody %simplekilltracker_kills%\nB %simplekilltracker_kdr%\n");
        Files.writeString(config, "enablePlaceholderAPI: false");
        run("A join\nB join\nA kills\nB kills\n");
    }

    @Test
    public void enableAndDisable()
    {
        printed("hooked into PlaceholderAPI");
        // The text after the first disable message must show an enable, proving the second session
        // started.
        assertTrue(out.toString().split("Disabling SimpleKillTracker")[1].contains("Enabled SimpleKillTracker v1.0!"));
    }

    @Test
    public void deathsAndKills()
    {
        printed("Kills: 4, Deaths: 0\nKills: 0, Deaths: 6\nUsage: /kills\n");
    }

    @Test
    public void joinAndRestart() throws Exception
    {
        assertTrue(Files.readString(data).contains(".deaths: 0"));
        printed("Kills: 4, Deaths: 0\nKills: 2, Deaths: 3\n");
    }

    @Test
    public void setKillsAndDeaths()
    {
        // Three usage lines: for the count "x", the unknown player and the missing count.
        printed("Set B's kills to 2.\n" + "Usage: /setkills\n".repeat(3) + "Set B's deaths to 3.\n");
    }

    @Test
    public void placeholders()
    {
        // B, with 2 kills over 3 deaths, gives 0.67; A, with 0 deaths, gives 4.0; an unknown id is
        // echoed unchanged.
        printed("\n4\n0\n4.0\n%simplekilltracker_foo%\n0\n0.67\n");
    }
}
