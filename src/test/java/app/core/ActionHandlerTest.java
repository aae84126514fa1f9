/*
 * Checks that an ActionHandler built with 27 and a new PricingOverviewRequest fills an
 * ApiCallBuilder with an authenticated call to external-purchases/pricing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import java.util.Arrays;
import org.junit.Test;

public class ActionHandlerTest {
    @Test
    public void pricingCallGoesToTheSignedInPricingPathWithTheRequestsFieldsAsQuery() {
        ApiCallBuilder call = new ApiCallBuilder();
        new ActionHandler(27, new PricingOverviewRequest()).invoke(call);
        assertTrue(call.authenticated);
        assertEquals(Arrays.asList("external-purchases", "pricing"), call.pathSegments);
        // The newly constructed request adds no query parameters.
        assertTrue(call.queryParameters.isEmpty());
    }
}
