/*
 * Fills a text template with one player's lottery values: draw countdown, global and personal
 * ticket counts, pot total, last winner and player name.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Lottery;

import org.bukkit.entity.Player;

public class FormatString {

    public static String format(String string, Player p){
      string = string.replace("%draw%", DrawTime.getDrawTime());
      string = string.replace("%gtickets%", String.valueOf(Tickets.getGlobalTickets()));
      string = string.replace("%ptickets%", String.valueOf(Tickets.getPlayerTickets(p)));
      // The pot shown is the extra pot plus the computed pot value, formatted together.
      string = string.replace("%pot%", FormatDouble.formed(Lottery.extrapot + PotValue.inpot()));
      string = string.replace("%winner%", LastWinner.getlastwinner());
      string = string.replace("%player%", p.getName());
      return string;
}
}
