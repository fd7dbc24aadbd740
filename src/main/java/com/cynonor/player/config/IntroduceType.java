/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.cynonor.player.config;

public class IntroduceType {}
