// Stand-in for an Answers event (obfuscated a_2, not served by any registry): a purchase with price, currency, item.
package com.a.a.a;

import java.math.BigDecimal;
import java.util.Currency;

public class a_2 extends AnswersEvent {
    public a_2() {
        super("purchase");
    }

    public a_2 a(BigDecimal price) {
        put("price", price);
        return this;
    }

    public a_2 a(Currency currency) {
        put("currency", currency);
        return this;
    }

    public a_2 a(String item) {
        put("item", item);
        return this;
    }
}
