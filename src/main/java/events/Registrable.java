package events;

import androidx.annotation.NonNull;

import androidx.core.util.Consumer;

/**
 * Interface that represents an object that accepts registrations of listeners per type.
 *
 * @param <T> The object implementing this interface
 */
public interface Registrable<T extends Registrable<T>>
{

	/**
	 * Register a listener for values of type {@code U}.
	 *
	 * @param eventType The type that the {@link Consumer} is registered for
	 * @param listener The {@link Consumer} to register for that type
	 * @param <U> The registered type, which must be a subtype of (or equal to) the type the listener accepts
	 * @return The {@code T} instance this method was called on.
	 */
	@NonNull
	<U> T register(@NonNull Class<U> eventType, @NonNull Consumer<? super U> listener);

}
