/*
 * Drives the plugin end to end through the stub server. Each test builds a fresh server in a
 * temporary folder, joins Alex with staff-chat and both bypass permissions and Steve with none,
 * then feeds scripted command, chat and move lines. It checks the messages each sender recorded
 * and the stored player state.
 */
package ks.staffmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StaffModeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;

    @Before
    public void enable() throws Exception {
        // Building the server calls onEnable, whose activation notice is console message 0, so
        // console assertions below read index 1.
        server = new Server(folder.getRoot());
        run("join Alex sf.staffchat sf.mutechat.bypass sf.clearchat.bypass", "join Steve");
    }

    private void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    /**
     * Throws NullPointerException for a name that never joined, since the lookup gives null.
     */
    private List<String> messages(String name) {
        return Bukkit.getPlayer(name).messages;
    }

    @Test
    public void enableAndDisableAreAnnounced() {
        server.plugin.onDisable();
        assertEquals(List.of("§b[Staff] §fThe plugin has been activated", "§b[Staff] §fThe plugin has been deactivated"),
                server.console.messages);
    }

    @Test
    public void vanishTogglesAndRefusesTheConsole() {
        run("cmd Alex vanish");
        assertEquals(List.of(Bukkit.getPlayer("Alex")), Bukkit.getPlayer("Steve").hidden);
        run("cmd Alex vanish", "cmd console vanish");
        assertEquals(List.of(), Bukkit.getPlayer("Steve").hidden);
        assertEquals("You have to be a player to use this command", server.console.messages.get(1));
    }

    @Test
    public void frozenPlayerStaysUntilUnfrozen() {
        // The first two freeze lines must leave Alex's inbox empty, because Alex ends with only
        // the frozen notice. Steve's move to (5, 70, 5) is rewritten back to spawn (0, 64, 0).
        run("cmd Alex freeze Nobody", "cmd Alex freeze", "cmd Alex freeze Steve", "move Steve 5 70 5");
        assertEquals(new Location(0, 64, 0), Bukkit.getPlayer("Steve").location);
        // Freezing an already frozen player toggles the freeze off, after which the same move goes
        // through.
        run("cmd console freeze Steve", "move Steve 5 70 5");
        assertEquals(new Location(5, 70, 5), Bukkit.getPlayer("Steve").location);
        assertEquals(List.of("§bPlayer frozen by Alex"), messages("Alex"));
        assertEquals("§bPlayer unfrozen by CONSOLE", server.console.messages.get(1));
    }

    @Test
    public void mutedChatIsCancelledButForBypass() {
        // Steve's "hi" reaches nobody and Alex's "hey" passes by bypass; once the console toggles
        // mute off, Steve's "yo" goes out to everyone.
        run("cmd Alex mutechat", "chat Steve hi", "chat Alex hey", "cmd console mutechat", "chat Steve yo");
        assertEquals(List.of("§cChat is muted", "<Alex> hey", "<Steve> yo"), messages("Steve"));
        assertEquals("§bChat is muted; you bypass it", messages("Alex").get(1));
        assertEquals("§bChat unmuted by CONSOLE", server.console.messages.get(1));
    }

    @Test
    public void clearChatBlanksAllButBypass() {
        run("cmd Alex clearchat");
        // Players without bypass get exactly 100 single-space lines, and the notice follows at
        // index 100.
        assertEquals(Collections.nCopies(100, " "), messages("Steve").subList(0, 100));
        assertEquals("§bChat cleared by Alex", messages("Steve").get(100));
        assertEquals(List.of("§bChat cleared by Alex; you bypass it"), messages("Alex"));
    }

    @Test
    public void staffChatReachesHoldersOnlyAndNeedsWords() {
        // Steve lacks sf.staffchat, so his relay reaches only Alex, and Alex's bare /sc gets only
        // the usage line.
        run("cmd Steve sc hi team", "cmd Alex sc");
        assertEquals(List.of("§b[Staff] §fSteve: hi team", "Usage: /sc <message>"), messages("Alex"));
        assertTrue(messages("Steve").isEmpty());
    }

    @Test
    public void reloadTakesInTheEditedConfig() throws Exception {
        Path config = server.dataFolder.toPath().resolve("config.yml");
        // Message one uses the old format, so only the reload can explain the new wording in
        // message two.
        run("cmd Alex sc one");
        Files.writeString(config, Files.readString(config).replace("&f<staff>:", "&e<staff> says"));
        run("cmd console sfreload", "cmd Alex sc two");
        assertEquals("§b[Staff] §fThe config has been reloaded", server.console.messages.get(1));
        assertEquals("§b[Staff] §eAlex says two", messages("Alex").get(1));
    }
}
