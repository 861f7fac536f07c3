package unnamed;

import java.util.List;
import java.util.Vector;

/**
 * The program's log: lines are only added, from any thread. Also the producer and creator texts
 * written into each generated PDF.
 */
final class ActionLog {
	static List<String> entries = new Vector<>();
	static List<String> messages = new Vector<>();
	static String producer = "BAR-CODE MLP";
	static String creator = "BAR-CODE MLP";
}
