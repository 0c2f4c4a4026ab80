// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

/**
 * Chat colours. Each one prints as its colour code, so it can be put in front of text.
 */
public enum ChatColor {
    AQUA('b'), BLUE('9'), DARK_AQUA('3'), DARK_BLUE('1'), DARK_GRAY('8'), DARK_GREEN('2'),
    DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /**
     * Removes every colour code from the text.
     */
    public static String stripColor(String text) {
        return text.replaceAll("\u00A7.", "");
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
