/*
 * Drives the plugin through scripted console lines and asserts on the captured output. Before each
 * test, config.yml is deleted, tickets and pot are cleared and the plugin reloads. config sets
 * values and reloads, and has runs lines and checks for text fragments.
 */
package me.Nick.Lottery;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.LocalTime;
import java.util.Arrays;

import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.DataReset;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleServer;

public class LotteryTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		// Removes the data and menu files so the run does not start from earlier state.
		for(String name : new String[] {"data.yml", "gui.yml", "globaltickets.yml"}) new File("plugins/Lottery", name).delete();
		ConsoleServer.out = new PrintStream(out, true);
		ConsoleServer.start();
	}

	@Before
	public void fresh() {
		new File("plugins/Lottery/config.yml").delete();
		DataReset.resetdatafile();
		ConsoleServer.line("/lottery reload");
	}

	static void config(Object... pairs) {
		for(int i = 0; i < pairs.length; i += 2) Lottery.plugin.getConfig().set((String) pairs[i], pairs[i + 1]);
		Lottery.plugin.saveConfig();
		ConsoleServer.line("/lottery reload");
	}

	/**
	 * Output is cleared first and lines are split on comma and space, so one script line cannot
	 * contain that pair.
	 */
	static String has(String lines, String... parts) {
		out.reset();
		for(String line : lines.split(", ")) ConsoleServer.line(line);
		for(String part : parts) assertTrue(part + " in:\n" + out, out.toString().contains(part));
		return out.toString();
	}

	@Test
	public void startHelpAdminAndReload() {
		has("join A, A /lottery help, A /lottery admin", "A < [Lottery] /Lottery buy (Number)", "A < [Lottery] You dont");
		has("A /lottery reload", "A < [Lottery] You dont");
		has("op A, A /lottery admin, A /lotto, /lottery reload, /lottery nonsense", "A < [Lottery] /Lottery draw", "A < /Lottery help", "console < [Lottery] Lottery reloaded!", "console < /lottery help");
		config("PerformCommandOnLotteryCMD", true);
		has("A /lottery", "A < Your Tickets: 0");
		// A gets the reminder; R, who turned it off, must not.
		String o = has("join R, R /lottery toggleremindmsg, wait 600, R /lottery toggleremindmsg", "R < [Lottery] You wont", "A < [Lottery] Lottery will draw in 0H 50M", "R < [Lottery] You will now");
		assertFalse(o.contains("R < [Lottery] Lottery will"));
	}

	@Test
	public void buyStatusPlaceholdersAndAddpot() {
		// Al pays 200 for 2 tickets and keeps 800. The pot reads 210.0, console addpot 25.5 makes
		// it 235.50, and Bo turned off buy messages.
		String o = has("join Al 1000, join Bo 1000, join Cy 50, Bo /lottery togglebuymsg, Al /lottery buy 2, Al /lottery buy, Cy /lottery buy 1, Bo /lottery buy x, Al /lottery status, "
				+ "papi Al %lottery_pot% %lottery_ptickets% %lottery_gtickets%, /lottery addpot 25.5, Al /lottery addpot 5, money Al",
				"Al < [Lottery] Successfully bought 2", "Cy < [Lottery] Al bought 2", "Al < [Lottery] You are on cooldown! You can buy Tickets again in 60 ",
				"Cy < [Lottery] You dont have enough money to buy 1 Tickets. You need 100.00", "Bo < [Lottery] /Lottery buy", "Al < Your Tickets: 2", "Al < In Pot: 210.00", "210.0 2 2",
				"console < [Lottery] The pot is now 235.50", "Al < [Lottery] You dont", "Al has 800.0");
		assertFalse(o.contains("Bo < [Lottery] Al bought"));
	}

	@Test
	public void buyCountAndTicketLimits() {
		config("BuyCooldownTimeSeconds", 0, "TicketLimits.vip", 5);
		// Buying 3 and then 1 hits the default limit; after op, 2 more fit the vip limit of 5.
		has("join Lu, Lu /lottery buy 0, Lu /lottery buy 3, Lu /lottery buy 1", "Lu < [Lottery] /Lottery buy", "Lu < [Lottery] You cant");
		has("op Lu, Lu /lottery buy 2", "Lu < [Lottery] Successfully bought 2");
	}

	@Test
	public void drawPaysWinnerAndTellsOfflineWinnerAtLogin() {
		config("MinPlayers", 1, "ServerAccount", "Bank", "LoginWinMessage", true);
		// The 210 pot is taxed 21, so D ends at 1000 - 200 + 189 = 989 and Bank gets 21.
		has("join D, D /lottery buy 2, /lottery draw, money D, money Bank, papi D w=%lottery_winner%", "* [Lottery] Congratulations to D for winning 189.00", "console ran: xp 10l D", "D has 989.0", "Bank has 21.0", "w=D");
		// F wins 99 of 110 while offline, the login message uses the stored amounts, and no
		// console ran line may appear.
		String o = has("join F, F /lottery buy 1, quit F, /lottery draw, join F, wait 1", "to F for winning 99.00", "F < [Lottery] Congratulations! You won 99.00 (Without Taxes 110.00)");
		assertFalse(o.contains("console ran"));
	}

	@Test
	public void drawsWithoutWinner() {
		has("join I, I /lottery draw, /lottery draw", "I < [Lottery] You dont", "* [Lottery] There were no Tickets");
		has("I /lottery buy 2, /lottery draw, money I, papi I pot=%lottery_pot%", "* [Lottery] There were not enough", "I has 1000.0", "pot=10.0");
		config("BuyCooldownTimeSeconds", 0);
		String buy = "I /lottery buy 1, J /lottery buy 1, ";
		// Covers the no-win paths: a blocked world, offline winners under OnlyOnlineWin, then a
		// forced no-win chance.
		has("join J, world I testworld, world J testworld, " + buy + "/lottery draw, papi I pot=%lottery_pot%", "is in a Blocked World", "* [Lottery] Nobody won! 100.00 was added", "pot=110.0");
		config("OnlyOnlineWin", true);
		has(buy + "quit I, quit J, /lottery draw", "is not online", "Nobody won! 150.00");
		config("EnableChanceNoWin", true, "ChanceNoWinPercent", "200/200");
		has("join I, join J, " + buy + "/lottery draw", "Nobody won! 175.00");
	}

	@Test
	public void timersRunTheDraw() throws Exception {
		config("DrawTime", 1);
		has("papi X t=%lottery_drawtime%, wait 30, papi X t=%lottery_drawtime%, wait 30", "t=0H 1M 0S", "t=0H 0M 30S", "no Tickets sold");
		// The draw time is set about 2 s ahead. After the 2.5 s sleep the placeholder must show
		// the waiting text, since nextDraw from the last check still gives that passed time.
		config("UseTimeDraw", true, "TimeDrawCheckIntervalSeconds", 1, "TimeDraws", Arrays.asList(LocalTime.now().plusSeconds(2).withNano(0).toString()));
		Thread.sleep(2500);
		String o = has("papi X t=%lottery_drawtime%, wait 3", "t=Waiting for current Draw");
		// Exactly one draw happens, because after it the next due time is a day later.
		assertEquals(o, 2, o.split("no Tickets").length);
	}

	@Test
	public void guiShowsValuesAndClicksRunActions() {
		has("join P, P /lottery gui", "P sees Lottery", "Pot: 10.00, Draw in: 1H 0M 0S", "Your tickets: 0]");
		// Slot 11 buys a ticket and slot 15 opens the holders menu, which lists P with 1 ticket.
		String o = has("click P 11, click P 15, close P", "P < [Lottery] Successfully bought 1", "P sees Ticket holders", "0 P [Tickets: 1]");
		assertFalse(o.contains("took"));
	}
}
