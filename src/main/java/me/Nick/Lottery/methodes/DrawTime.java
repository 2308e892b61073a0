/*
 * Triggers draws either from a once-a-second countdown of DrawTime minutes or from checks against
 * the daily TimeDraws times, and formats the time left. startTimer cancels the previous task, so a
 * reload never runs two timers.
 */
package me.Nick.Lottery.methodes;

import java.time.LocalTime;
import java.util.TimeZone;

import me.Nick.Lottery.DrawMethodes.DrawHandler;
import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class DrawTime {

	static Lottery plugin = Lottery.plugin;

	static BukkitTask timer;
	static boolean timedraw;
	static long secondsleft, lastcheck;

	public static void startTimer() {
		if(timer != null) {
			timer.cancel();
		}
		timedraw = plugin.getConfig().getBoolean("UseTimeDraw");
		secondsleft = plugin.getConfig().getLong("DrawTime")*60;
		lastcheck = System.currentTimeMillis();
		long period = timedraw ? plugin.getConfig().getLong("TimeDrawCheckIntervalSeconds")*20 : 20;
		timer = new BukkitRunnable() {
			@Override
			public void run() {
				if(timedraw) {
					long due = nextDraw();
					lastcheck = System.currentTimeMillis();
					if(due <= lastcheck) {
						DrawHandler.drawMethode();
					}
				}else if(--secondsleft <= 0) {
					DrawHandler.drawMethode();
					secondsleft = plugin.getConfig().getLong("DrawTime")*60;
				}
			}
		}.runTaskTimer(plugin, period, period);
	}

	static long nextDraw() {
		long wait = Long.MAX_VALUE;
		long daytime = lastcheck+TimeZone.getDefault().getOffset(lastcheck);
		for(String time : plugin.getConfig().getStringList("TimeDraws")) {
			// The wait falls in (0, one day]. At local 19:00 a draw time of 20:00 gives 3600000
			// ms, and a time equal to now gives a full day, so a due time reached at the last
			// check does not fire twice.
			wait = Math.min(wait, Math.floorMod(LocalTime.parse(time).toSecondOfDay()*1000L-daytime-1, 86400000L)+1);
		}
		return lastcheck+wait;
	}

	public static String getDrawTime() {
		// Rounds up, so 3725 s prints as 1H 2M 5S.
		long s = timedraw ? (nextDraw()-System.currentTimeMillis()+999)/1000 : secondsleft;
		if(s <= 0) {
			return Configs.message("WaitingForDraw");
		}
		return Configs.message("TimeTillDrawFormat").replace("%h%", String.valueOf(s/3600)).replace("%m%", String.valueOf(s/60%60)).replace("%s%", String.valueOf(s%60));
	}
}
