// Stand-in for an Answers event (obfuscated aj, not served by any registry): an item purchase with price, currency, quantity.
package com.a.a.a;

import java.math.BigDecimal;
import java.util.Currency;

public class aj extends AnswersEvent {
    public aj() {
        super("itemPurchase");
    }

    public aj a(BigDecimal price) {
        put("price", price);
        return this;
    }

    public aj a(Currency currency) {
        put("currency", currency);
        return this;
    }

    public aj a(int quantity) {
        put("quantity", quantity);
        return this;
    }
}
