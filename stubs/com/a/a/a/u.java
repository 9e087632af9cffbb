// Stand-in for an Answers event (obfuscated u, not served by any registry): a subscription with price, currency, item, success.
package com.a.a.a;

import java.math.BigDecimal;
import java.util.Currency;

public class u extends AnswersEvent {
    public u() {
        super("subscription");
    }

    public u a(BigDecimal price) {
        put("price", price);
        return this;
    }

    public u a(Currency currency) {
        put("currency", currency);
        return this;
    }

    public u a(String item) {
        put("item", item);
        return this;
    }

    public u a(boolean success) {
        put("success", success);
        return this;
    }
}
