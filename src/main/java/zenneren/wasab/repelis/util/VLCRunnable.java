/*
 * Runnable that keeps an object given at construction (null with the no-argument constructor) and
 * passes it to the abstract run(Object) on every run() call.
 */
package zenneren.wasab.repelis.util;

public abstract class VLCRunnable implements Runnable {

		private final Object user;

		public VLCRunnable() {
			user = null;
		}

		public VLCRunnable(Object user) {
			this.user = user;
		}

		@Override
		public void run() {
			run(user);
		}

		public abstract void run(Object user);

	}
