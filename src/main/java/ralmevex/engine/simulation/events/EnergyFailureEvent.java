/*
 * Event marking an energy failure; its accept picks the matching visitor overload.
 */
package ralmevex.engine.simulation.events;

public class EnergyFailureEvent extends Event {

	public EnergyFailureEvent(int date) {
		super(date);
	}

	@Override
	public void accept(EventVisitorAdapter visitor) {
		visitor.visit(this);
	}
}
