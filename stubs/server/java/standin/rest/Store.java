/*
 * Stands in for the app's REST back end (not part of this repository): the in-memory store of
 * drivers, orders and settings, loaded from stubs/server/seed.json. Relative dates of the seed
 * become real dates at load, and item/order amounts are computed from prices and fees.
 */
package standin.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Path seedFile;
    JsonObject settings;
    final List<JsonObject> drivers = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();

    Store(Path seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    /** Reloads everything from the seed file. */
    void reset() {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + seedFile, e);
        }
        settings = seed.getAsJsonObject("settings");
        drivers.clear();
        orders.clear();
        for (JsonElement d : seed.getAsJsonArray("drivers")) {
            JsonObject driver = d.getAsJsonObject();
            driver.addProperty("accesstoken", "");
            drivers.add(driver);
        }
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (order.has("delivered_days_ago")) {
                LocalDate day = now.toLocalDate().minusDays(order.get("delivered_days_ago").getAsLong());
                LocalDateTime delivered = day.atTime(LocalTime.parse(order.get("delivered_time").getAsString()));
                if (delivered.isAfter(now)) {
                    delivered = now;
                }
                order.addProperty("delivered_date", DATE_TIME.format(delivered));
                // Placed 40 minutes before delivery, but on the same day, so the day's group stays whole.
                LocalDateTime placed = delivered.minusMinutes(40);
                order.addProperty("order_date", DATE_TIME.format(placed.isBefore(day.atStartOfDay()) ? day.atStartOfDay() : placed));
            } else {
                order.addProperty("delivered_date", "");
                order.addProperty("order_date", DATE_TIME.format(now.minusMinutes(order.get("order_minutes_ago").getAsLong())));
            }
            computeAmounts(order);
            orders.add(order);
        }
    }

    /** amount = quantity * (price + selection prices); sub_total, service fee and total follow. */
    private static void computeAmounts(JsonObject order) {
        BigDecimal subTotal = BigDecimal.ZERO;
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            BigDecimal unit = num(item, "price");
            for (JsonElement c : item.getAsJsonArray("customization_item_list")) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub_item")) {
                    unit = unit.add(num(s.getAsJsonObject(), "selection_price"));
                }
            }
            BigDecimal amount = unit.multiply(num(item, "quantity"));
            item.addProperty("amount", money(amount));
            subTotal = subTotal.add(amount);
        }
        BigDecimal serviceFee = subTotal.multiply(num(order, "restaurant_service_fee")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal total = subTotal.add(serviceFee).add(num(order, "delivery_fee")).subtract(num(order, "discount_price"));
        order.addProperty("sub_total", money(subTotal));
        order.addProperty("service_fee", money(serviceFee));
        order.addProperty("total_amount", money(total));
    }

    static BigDecimal num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonObject driverById(String id) {
        return find(drivers, "driverid", id);
    }

    JsonObject driverByToken(String token) {
        return token == null || token.isEmpty() ? null : find(drivers, "accesstoken", token);
    }

    JsonObject driverByEmail(String email) {
        for (JsonObject d : drivers) {
            if (email != null && str(d, "email").equalsIgnoreCase(email.trim())) {
                return d;
            }
        }
        return null;
    }

    JsonObject order(String id) {
        return find(orders, "orderid", id);
    }

    boolean rejectedBy(JsonObject order, String driverId) {
        for (JsonElement e : order.getAsJsonArray("rejected_by")) {
            if (e.getAsString().equals(driverId)) {
                return true;
            }
        }
        return false;
    }

    void reject(JsonObject order, String driverId) {
        JsonArray rejected = order.getAsJsonArray("rejected_by");
        rejected.add(driverId);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && str(o, key).equals(value.trim())) {
                return o;
            }
        }
        return null;
    }
}
