package o;

import android.util.Log;

// Log facade for recording log messages. 
public class AppLog {
    
	/**
	 * Resolved once when the class is initialised; every helper below checks its level against
	 * this one logger and writes through it.
	 */
	private static Logger logger = Loggers.get();



	/**
	 * Lets callers skip building costly arguments; it is the same level check each helper makes
	 * before formatting.
	 */
	public static boolean isLoggable(int level) {
		return logger.isLoggable(level);
	}


	/** Log helper for verbose statements */
	public static void v(String tag, String format, Object obj0, Object obj1, Object obj2) {
	    // The level is checked before formatting, so String.format runs only when verbose output
	    // is enabled.
	    if(logger.isLoggable(Log.VERBOSE))
	        logger.verbose(tag, format(format, obj0, obj1, obj2));
	}

	/** Log helper for verbose statements */
	public static void v(String tag, String format, Object obj0, Object obj1, Object obj2, Object obj3) {
	    if(logger.isLoggable(Log.VERBOSE))
	        logger.verbose(tag, format(format, obj0, obj1, obj2, obj3));
	}

	/** Log helper for verbose statements */
	public static void v(Class<?> cls, String str) {
		if(logger.isLoggable(Log.VERBOSE)) {
			logger.verbose(tagOf(cls), str);
		}
	}

	/** Log helper for verbose statements */
	public static void v(Class<?> cls, String format, Object obj0) {
		if(logger.isLoggable(Log.VERBOSE)) {
			logger.verbose(tagOf(cls), format(format, obj0));
		}
	}
	

	/** Log helper for verbose statements */
	public static void v(Class<?> cls, String format, Object obj0, Object obj1) {
		if(logger.isLoggable(Log.VERBOSE)) {
			logger.verbose(tagOf(cls), format(format, obj0, obj1));
		}
	}

	/** Log helper for verbose statements */
	public static void v(Class<?> cls, String format, Object obj0, Object obj1, Object obj2) {
		// Resolves to v(Class, String), which checks the level again and logs the text
		// unformatted, so a '%' produced by formatting is not read a second time.
		if(isLoggable(Log.VERBOSE)) {
			v(cls, format(format, obj0, obj1, obj2));
		}		
	}

	/** Log helper for verbose statements */
	public static void v(Class<?> cls, String format, Object obj0, Object obj1, Object obj2, Object obj3) {
		if(logger.isLoggable(Log.VERBOSE)) {
			logger.verbose(tagOf(cls), format(format, obj0, obj1, obj2, obj3));
		}
	}

	/**
	 * Log helper for verbose statements
	 */
	public static void v(String tag, String format, Object ... args) {
		// The varargs overloads take any argument count that has no fixed-arity overload, at the
		// cost of an array per call.
		if(logger.isLoggable(Log.VERBOSE))
			logger.verbose(tag, format(format, args));
	}

	/**
	 * Log helper for verbose statements
	 */
    public static void v(Class<?> cls, String format, Object ... args) {
        if(logger.isLoggable(Log.VERBOSE)) {
            logger.verbose(tagOf(cls), format(format, args));
        }
    }
    
	/** Log helper for debug statements */
	public static void d(String tag, String format) {
		// The text is logged as given and never passed through String.format, so a '%' stays
		// literal.
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, format);
		}
	}


	/** Log helper for debug statements */
	public static void d(String tag, String format, Object obj0) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, format(format, obj0));
		}
	}

	/** Log helper for debug statements */
	public static void d(String tag, String format, Object obj0, Object obj1) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, format(format, obj0, obj1));
		}
	}

	/** Log helper for debug statements */
	public static void d(String tag, String format, Object obj0, Object obj1, Object obj2) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, format(format, obj0, obj1, obj2));
		}
	}

	/** Log helper for debug statements */
	public static void d(String tag, String format, Object obj0, Object obj1, Object obj2, Object obj3) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, format(format, obj0, obj1, obj2, obj3));
		}
	}

	/** Log helper for debug statements */
	public static void d(Class<?> cls, String format, Object obj0) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tagOf(cls), format(format, obj0));
		}
	}


	/** Log helper for debug statements */
	public static void d(String tag, String format, Object ... args) {
		// Resolves to d(String, String), so the formatted text is logged as-is rather than
		// formatted again.
		if(logger.isLoggable(Log.DEBUG))
			d(tag, format(format, args));
	}

	/** Log helper for debug statements */
	public static void d(Class<?> cls, String format, Object ... args) {
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tagOf(cls), format(format, args));
		}
	}
	
	/** Log helper for debug statements */
	public static void d(String tag, String message, Throwable tr) {
		// The throwable is handed to the logger alongside the message, not used as a format
		// argument.
		if(logger.isLoggable(Log.DEBUG)) {
			logger.debug(tag, message, tr);
		}
	}

	/** Log helper for common info statements */
	public static void i(String tag, String message) {
		if(AppLog.logger.isLoggable(Log.INFO)) {
			logger.info(tag, message);
		}
	}

	/** Log helper for common info statements */
	public static void i(String tag, String format, Object obj0, Object obj1) {
		if(AppLog.logger.isLoggable(Log.INFO)) {
			logger.info(tag, format(format, obj0, obj1));
		}
	}

	/** Log helper for common info statements */
	public static void i(String tag, String format, Object obj0, Object obj1, Object obj2) {
		if(AppLog.logger.isLoggable(Log.INFO)) {
			logger.info(tag, format(format, obj0, obj1, obj2));
		}
	}

	/** Log helper for common info statements */
	public static void i(String tag, String format, Object ... args) {
		if(AppLog.logger.isLoggable(Log.INFO)) {
			logger.info(tag, format(format, args));
		}
	}

	/** Log helper for common warning statements */
	public static void w(String tag, String message) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tag, message);
		}
	}

	/** Log helper for common warning statements */
	public static void w(Class<?> cls, String message) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tagOf(cls), message);
		}
	}

	/** Log helper for common warning statements */
	public static void w(String tag, String format, Object ... args) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tag, format(format, args));
		}
	}

	/** Log helper for common warning statements */
	public static void w(String tag, Throwable tr, String format, Object ... args) {
		if(logger.isLoggable(Log.WARN)) {
			// The throwable comes before the format so it cannot be taken as one of the varargs.
			logger.warn(tag, format(format, args), tr);
		}
	}

	/** Log helper for common warning statements */
	public static void w(Class<?> cls, String format, Object ... args) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tagOf(cls), format(format, args));
		}
	}

	/** Log helper for common warning statements */
	public static void w(Class<?> cls, Throwable tr, String format, Object ... args) {
		if(isLoggable(Log.WARN)) {
			// Resolves to w(Class, String, Throwable), so the throwable is attached to the entry
			// rather than taken as a format argument.
			w(cls, format(format, args), tr);
		}
	}
	
	/** Log helper for common warning statements */
	public static void w(String tag, String message, Throwable tr) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tag, message, tr);
		}
	}
	 
	/** Log helper for common warning statements */
	public static void w(Class<?> cls, String message, Throwable tr) {
		if(logger.isLoggable(Log.WARN)) {
			logger.warn(tagOf(cls), message, tr);
		}
	}	    
	

	/** Log helper for common error statements */
	public static void e(String tag, String message) {
		if(AppLog.logger.isLoggable(Log.ERROR)) {
			logger.error(tag, message);
		}
	}

	/** Log helper for common error statements */
	public static void e(Class<?> cls, String message) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.error(tagOf(cls), message);
		}
	}

	/** Log helper for common error statements */
	public static void e(String tag, String format, Object... args) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.error(tag, format(format, args));
		}
	}

	/** Log helper for common error statements */
	public static void e(String tag, Throwable tr, String format, Object ... args) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.error(tag, format(format, args), tr);
		}
	}

	/** Log helper for common error statements */
	public static void e(Class<?> cls, String format, Object... args) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.error(tagOf(cls), format(format, args));
		}
	}

	/** Log helper for common error statements */
	public static void e(Class<?> cls, Throwable tr, String format, Object... args) {
		if(AppLog.logger.isLoggable(Log.ERROR)) {
			logger.error(tagOf(cls), format(format, args), tr);
		}
	}
	
	/** Log helper for common error statements */
	public static void e(String tag, String message, Throwable tr) {
		if(AppLog.logger.isLoggable(Log.ERROR)) {
			logger.error(tag, message, tr);
		}
	}
	 
	/** Log helper for common error statements */
	public static void e(Class<?> cls, String message, Throwable tr) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.error(tagOf(cls), message, tr);
		}
	}

	/** Log helper for special error statements */
	public static void wtf(String tag, String format) {
        // wtf is gated on the ERROR level; this overload logs its text unformatted.
        if(logger.isLoggable(Log.ERROR)) {
            logger.wtf(tag, format);
        }		
	}

	/** Log helper for special error statements */
    public static void wtf(String tag, String format, Object ... args) {
        if(logger.isLoggable(Log.ERROR)) {
            logger.wtf(tag, format(format, args));
        }       
    }

	/** Log helper for special error statements */
	public static void wtf(Class<?> cls, String message, Throwable tr) {
		if(logger.isLoggable(Log.ERROR)) {
			logger.wtf(tagOf(cls), message, tr);
		}
	}
	 
	/** Formatting helper */
	private static String format(String format, Object ... args) {
		// A null Locale means String.format applies no localisation. A format that does not match
		// its arguments throws IllegalFormatException, which reaches the caller.
		return String.format(null, format, args);
	}
	
	/** Special tag generator */
	private static String tagOf(Class<?> cls) {
		// The tag is the simple name, so same-named classes in different packages share a tag; a
		// null class throws NullPointerException.
		return cls.getSimpleName();
	}

}
