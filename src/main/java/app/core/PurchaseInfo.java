/*
 * Turns a purchase into three newline-separated lines: an order number or a hashed account
 * identifier, the purchase time in UTC, and the product id. Implementations supply the five
 * accessors; only describe has a body.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public interface PurchaseInfo {
    String getOrderNumber();

    String getAccountIdentifier();

    String getProductId();

    boolean isAcknowledged();

    default String describe() {
        StringBuilder builder = new StringBuilder();
        // Uses the hashed identifier instead when StringSearch.isEmpty reports the order number as
        // empty.
        if (!StringSearch.isEmpty(getOrderNumber())) {
            builder.append("order number: ");
            builder.append(getOrderNumber());
            builder.append('\n');
        } else {
            // Without an order number, a shortened SHA-512 hash of the account identifier is shown instead
            builder.append("order identifier: ");
            String accountIdentifier = getAccountIdentifier();
            String value = null;

            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-512");
                // A null account identifier throws NullPointerException here, which the catch
                // below does not handle.
                byte[] bytes = accountIdentifier.getBytes(StandardCharsets.UTF_8);
                value = CollectionUtils2.truncatedHex(digest.digest(bytes), "", new DbTaskDispatcher(11), 30);
            } catch (NoSuchAlgorithmException e) {
            }

            // The value stays null only when SHA-512 is unavailable, and then the line reads
            // "error"; Locale.ROOT keeps the upper-casing the same in every locale.
            builder.append(value != null ? value.toUpperCase(Locale.ROOT) : "error");
            builder.append('\n');
        }

        builder.append("purchase time: ");
        long purchaseTime = getPurchaseTime();
        // A new formatter is built on each call; with the GMT zone a time of 0 prints as
        // 1970-01-01T00:00:00Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        builder.append(format.format(Long.valueOf(purchaseTime)));
        builder.append('\n');
        builder.append("product id: ");
        builder.append(getProductId());
        // The product id line ends without a trailing newline.
        return builder.toString();
    }

    long getPurchaseTime();
}
