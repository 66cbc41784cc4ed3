/*
 * Base simulation event holding a date; accept calls the visitor's Event overload.
 */
package ralmevex.engine.simulation.events;

public class Event {

	private final int date;

	public Event(int date) {
		this.date = date;
	}

	public int getDate() {
		return date;
	}

	public void accept(EventVisitorAdapter visitor) {
		visitor.visit(this);
	}
}
