/*
 * Event marking a deadline miss; its accept picks the matching visitor overload.
 */
package ralmevex.engine.simulation.events;

public class DeadlineMissedEvent extends Event {

	public DeadlineMissedEvent(int date) {
		super(date);
	}

	@Override
	public void accept(EventVisitorAdapter visitor) {
		visitor.visit(this);
	}
}
