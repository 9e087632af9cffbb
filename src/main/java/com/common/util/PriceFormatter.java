/*
 * Formats a money amount as a localized currency string. The default locale's currency format
 * supplies grouping and separators, and the currency read from the application at construction
 * sets the fraction digits. applyFormatting then replaces the locale's own prefixes and suffixes
 * with a symbol from symbolFor plus a minus sign. format() is the single public output and builds
 * a fresh DecimalFormat on each call.
 */
package com.common.util;

import com.common.app.CommonApplication;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class PriceFormatter {
	/**
	 * Value printed by format(); the no-argument constructor leaves it at 0.
	 */
	private double amount;
	/**
	 * Read once at construction, so a later change to the application's code does not affect this
	 * instance. It drives both the Currency lookup and the symbol choice.
	 */
	private String currencyCode;

	public PriceFormatter(double amount) {
		this.amount = amount;
		currencyCode = CommonApplication.getInstance().getCurrencyCode();
	}

	public PriceFormatter() {
		this.amount = 0;
		currencyCode = CommonApplication.getInstance().getCurrencyCode();
	}
	
	/**
	 * Takes its style from isCompactFormat(), which returns false, so the symbol branch below is
	 * used.
	 */
	private static String symbolFor(String currencyCode) 	{
		return symbolFor(currencyCode, isCompactFormat());
	}

	/**
	 * A null code gives an empty symbol. An unlisted code falls back to "$" in the symbol branch
	 * and to "USD" in the compact branch. Some codes share a symbol; CAD and USD both give "$".
	 */
	private static String symbolFor(String currencyCode, boolean compactFormat) {
		String currencySymbol = "";
		
		if (currencyCode == null) {
			return currencySymbol;
		}
		

		if (compactFormat) {
			switch (currencyCode) {
				case "EUR": currencySymbol = "EUR"; break;
				case "GBP": currencySymbol = "GBP"; break;
				case "CAD": currencySymbol = "CAD"; break;
				case "USD": currencySymbol = "USD"; break;
				case "CHF": currencySymbol = "CHF"; break;
				case "CRC": currencySymbol = "CRC"; break;
				case "AED": currencySymbol = "AED"; break;
				case "JPY": currencySymbol = "JPY"; break;
				case "ILS": currencySymbol = "ILS"; break;
				case "NIO": currencySymbol = "COR"; break;
				case "HNL": currencySymbol = "LPS"; break;
				case "GTQ": currencySymbol = "QTZ"; break;
				case "KES": currencySymbol = "KES"; break;
				case "INR": currencySymbol = "INR"; break;
				case "SGD": currencySymbol = "SGD"; break;
				case "PHP": currencySymbol = "PHP"; break;
				case "SAR": currencySymbol = "SAR"; break;
				case "QAR": currencySymbol = "QAR"; break;
				case "BHD": currencySymbol = "BHD"; break;
				case "JOD": currencySymbol = "JOD"; break;
				case "TRY": currencySymbol = "TRY"; break;
				case "SEK": currencySymbol = "SEK"; break;
				case "NOK": currencySymbol = "NOK"; break;
				case "BRL": currencySymbol = "BRL"; break;
				default: currencySymbol = "USD"; break;
			}
		} else {
			// BRL's symbol carries its own trailing space because the non-compact prefix adds none
			// between symbol and number.
			currencySymbol = currencyCode.equals("EUR") ? "€" :
					         currencyCode.equals("GBP") ? "£" : 
				             currencyCode.equals("CAD") ? "$" : 
					         currencyCode.equals("USD") ? "$" :
					         currencyCode.equals("CHF") ? "CHF" :
					         currencyCode.equals("CRC") ? "₡" :
					         currencyCode.equals("AED") ? "AED" :
					         currencyCode.equals("JPY") ? "¥" :
					         currencyCode.equals("ILS") ? "₪" :
					         currencyCode.equals("NIO") ? "C$" :
					         currencyCode.equals("HNL") ? "L" :
					         currencyCode.equals("GTQ") ? "Q" :
					         currencyCode.equals("KES") ? "KSh" :
					         currencyCode.equals("INR") ? "₹" :
					         currencyCode.equals("SGD") ? "S$" :
					         currencyCode.equals("PHP") ? "₱" :
					         currencyCode.equals("SAR") ? "﷼" :
					         currencyCode.equals("QAR") ? "﷼" :
					         currencyCode.equals("BHD") ? "BD" :
					         currencyCode.equals("JOD") ? "JD" :
					         currencyCode.equals("TRY") ? "₺" :
					         currencyCode.equals("SEK") ? "Kr" :
					         currencyCode.equals("NOK") ? "Kr" :
					         currencyCode.equals("BRL") ? "R$ " :
					         "$";
		}
		
		return currencySymbol;
	}

	private DecimalFormat createCurrencyFormat() {
		// The locale decides the digit pattern and separators; only the currency and the affixes
		// are changed below.
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
		
		// Currency.getInstance throws for a null or unrecognized code, and in that case the
		// default locale's currency is used.
		try {
			decimalFormat.setCurrency(Currency.getInstance(currencyCode));
		} catch (Exception e) {
			decimalFormat.setCurrency(Currency.getInstance(Locale.getDefault()));
		}
		
		return decimalFormat;
	}

	private static boolean isCompactFormat() {
		return false;
	}
	
	/**
	 * Every branch sets all four affixes, so none of the locale's own affixes survive. Because the
	 * negative prefix is rebuilt from scratch, applySignNegative decides whether negatives show a
	 * minus sign.
	 */
	private void applyFormatting(DecimalFormat decimalFormat, boolean applySignNegative) {
		if (decimalFormat == null) {
			return;
		}

		String currencySymbol = symbolFor(currencyCode);

		String applySignedString = "";
				
		if (applySignNegative) {
			applySignedString = "-";
		}

		CurrencyPosition currencyPosition = CurrencyPosition.PREFIX;
		
		if (currencyPosition == CurrencyPosition.PREFIX) {
			if (isCompactFormat()) {
				decimalFormat.setNegativePrefix(applySignedString + currencySymbol + " ");
				decimalFormat.setNegativeSuffix("");

				decimalFormat.setPositivePrefix(currencySymbol + " "); 
				decimalFormat.setPositiveSuffix(""); 
			} else {
				// For USD under an English default locale, -1234.5 prints as "-$1,234.50" and
				// 1234.5 as "$1,234.50".
				decimalFormat.setNegativePrefix(applySignedString + currencySymbol); 
				decimalFormat.setNegativeSuffix("");

				decimalFormat.setPositivePrefix(currencySymbol); 
				decimalFormat.setPositiveSuffix("");
			}
		} else if (currencyPosition == CurrencyPosition.SUFIX) {
			if (isCompactFormat()) {
				decimalFormat.setNegativePrefix(applySignedString);
				decimalFormat.setNegativeSuffix(" " + currencySymbol);

				decimalFormat.setPositivePrefix(""); 
				decimalFormat.setPositiveSuffix(" " + currencySymbol);
			} else {
				decimalFormat.setNegativePrefix(applySignedString);
				decimalFormat.setNegativeSuffix(currencySymbol);

				decimalFormat.setPositivePrefix(""); 
				decimalFormat.setPositiveSuffix(currencySymbol);
			}
		} else if (currencyPosition == CurrencyPosition.DEFAULT) {
			if (currencyCode.equals("AED") || currencyCode.equals("BHD") || currencyCode.equals("JOD")) {
				decimalFormat.setNegativePrefix(applySignedString + currencySymbol + " ");
				decimalFormat.setNegativeSuffix("");

				decimalFormat.setPositivePrefix(currencySymbol + " "); 
				decimalFormat.setPositiveSuffix("");
			} else if (currencyCode.equals("ILS")) {
				if (isCompactFormat()) {
					decimalFormat.setNegativePrefix(currencySymbol + " " + applySignedString);
					decimalFormat.setNegativeSuffix("");

					decimalFormat.setPositivePrefix(currencySymbol + " "); 
					decimalFormat.setPositiveSuffix("");
				} else {
					decimalFormat.setNegativePrefix(currencySymbol + applySignedString); 
					decimalFormat.setNegativeSuffix("");

					decimalFormat.setPositivePrefix(currencySymbol); 
					decimalFormat.setPositiveSuffix("");
				}
			} else if (currencyCode.equals("INR") || currencyCode.equals("SAR") || currencyCode.equals("QAR") || currencyCode.equals("PHP") || currencyCode.equals("TRY")) {
				if (isCompactFormat()) {
					decimalFormat.setNegativePrefix(applySignedString + currencySymbol + " ");
					decimalFormat.setNegativeSuffix("");

					decimalFormat.setPositivePrefix(currencySymbol + " "); 
					decimalFormat.setPositiveSuffix("");
				} else {
					decimalFormat.setNegativePrefix(applySignedString + currencySymbol); 
					decimalFormat.setNegativeSuffix("");

					decimalFormat.setPositivePrefix(currencySymbol); 
					decimalFormat.setPositiveSuffix("");
				}
			} else {
				if (isCompactFormat()) {
					decimalFormat.setNegativePrefix(applySignedString);
					decimalFormat.setNegativeSuffix(" " + currencySymbol);

					decimalFormat.setPositivePrefix(""); 
					decimalFormat.setPositiveSuffix(" " + currencySymbol);
				} else {
					if (currencyCode.equals("CHF")
							|| currencyCode.equals("SEK")
							|| currencyCode.equals("NOK")) {
						decimalFormat.setNegativePrefix(applySignedString);
						decimalFormat.setNegativeSuffix(" " + currencySymbol);

						decimalFormat.setPositivePrefix(""); 
						decimalFormat.setPositiveSuffix(" " + currencySymbol);
					} else if (currencyCode.equals("KES")) {
						decimalFormat.setNegativePrefix(currencySymbol + " " + applySignedString);
						decimalFormat.setNegativeSuffix("");

						decimalFormat.setPositivePrefix(currencySymbol + " "); 
						decimalFormat.setPositiveSuffix("");
					} else {
						decimalFormat.setNegativePrefix(applySignedString + currencySymbol); 
						decimalFormat.setNegativeSuffix("");

						decimalFormat.setPositivePrefix(currencySymbol); 
						decimalFormat.setPositiveSuffix("");
					}
				}
			}
		}
	}
	
	public String format() {
		DecimalFormat decimalFormat = createCurrencyFormat();
		// Passing true gives negatives a leading minus; with false, the negative prefix would be
		// the bare symbol and the sign would be lost.
		applyFormatting(decimalFormat, true);
		// -0.0 compares equal to 0, so it is replaced by 0 and prints without the minus prefix.
		return decimalFormat.format(amount != 0 ? amount : 0);
	}

	/**
	 * Where the symbol sits relative to the number. SUFIX puts it after the number, and DEFAULT
	 * lets applyFormatting choose by currency code.
	 */
	public enum CurrencyPosition {
		DEFAULT,
		PREFIX,
		SUFIX
	}
}
