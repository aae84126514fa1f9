/*
 * Gives the weather condition a hand-written serializer that treats it as a structure with no
 * elements. Writing opens and closes an empty structure; reading does the same and returns a new
 * instance. Callers reach it through the single INSTANCE.
 */
package dralalio.launcher.backend.weather.model;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A weather condition as the backend's weather data gives it. */
public final class WeatherCondition {
    public static final class $serializer implements KSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The serial name is the class's full name and the element list is empty, so formats see a
         * class with no fields.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.backend.weather.model.WeatherCondition", new SerialDescriptor[0],
                builder -> Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WeatherCondition value) {
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public WeatherCondition deserialize(Decoder decoder) {
            decoder.beginStructure(this.descriptor).endStructure(this.descriptor);
            // Returns a new object each time; instances carry no state, so none needs sharing.
            return new WeatherCondition();
        }
    }
}
