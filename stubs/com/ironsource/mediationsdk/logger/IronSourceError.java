package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's error. */
public class IronSourceError {
}
