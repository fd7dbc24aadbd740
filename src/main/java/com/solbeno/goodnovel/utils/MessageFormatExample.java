/*
 * Fills a MessageFormat pattern with the arguments, using English locale rules regardless of the
 * device locale.
 */
package com.solbeno.goodnovel.utils;

import java.text.MessageFormat;
import java.util.Locale;

public class MessageFormatExample {

   public static String formatMessage(String template,Object... arguments) {
       MessageFormat formatter = new MessageFormat(template, Locale.ENGLISH);
       return formatter.format(arguments);
   }

}
