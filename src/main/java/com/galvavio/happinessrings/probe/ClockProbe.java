/*
 * Groups small, independent probes of the system clock, console output and exception wrapping. The
 * class declares no fields, so no state is shared and the methods can be called in any order. The
 * static greeting printers write the same word to standard output whatever array they are given.
 * The instance clock checks read System.currentTimeMillis several times and print which ordering
 * they saw, the Date getters return a fresh snapshot of the current time, and the failure methods
 * turn a checked Exception into an unchecked RuntimeException before it leaves the method. The
 * remaining methods run a fixed ten-step counter loop and return.
 */
package com.galvavio.happinessrings.probe;

import java.util.Date;

/**
 * No constructor is declared, so the language's default no-argument constructor is how callers get
 * an instance to reach the non-static methods.
 */
public class ClockProbe {

    /**
     * Static, so no instance is needed; ss is never read, so a null, empty or filled array all
     * give the same single line of output.
     */
    public static void printHello(String[] ss){
        // println adds the platform line separator after the text and writes through System.out,
        // which a caller can redirect with System.setOut.
        System.out.println("Hello");
    }


    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes no user input despite the array parameter; nothing in ss reaches the printed text.
     */
    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Writes to standard output with println, not through any logging library, so no level or
     * formatting is applied.
     */
    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException.
     */
    void throwFailure() {
        try {
            // The checked Exception is thrown inside the try, so the matching catch below takes it
            // at once and it never leaves the method in checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause; RuntimeException(Throwable) takes
            // cause.toString() as its message, so getMessage() gives "java.lang.Exception: Failed"
            // while getCause().getMessage() gives "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds since the epoch; Date is
     * mutable, so a caller changing the returned object does not affect later calls.
     */
    Date getNow() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Makes three separate clock reads and prints exactly one of three messages; nothing is
     * returned.
     */
    void checkClock() {
        // Baseline reading, in whole milliseconds since the epoch, that the next two reads are
        // compared against.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch becomes possible when the
        // operating system's time is set backwards between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is not below before and the third differs from
            // before, in whichever direction the third one moved.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwFailure; the stack trace of the thrown RuntimeException starts
     * in this method, which is how callers can tell the variants apart.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Readings are whole milliseconds, so back-to-back calls within one millisecond return equal
     * values and lead to "Time stood still!".
     */
    void verifyClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block is the only way out of the method, so the RuntimeException always reaches
     * the caller.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTime() on the result returns the same millisecond count that System.currentTimeMillis
     * would have given at construction.
     */
    Date getTimestamp() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date is created per call, so two calls give two distinct objects even when their
     * times are equal.
     */
    Date getCurrentTime() {
        return new Date();
    }

    void inspectClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    /**
     * Output depends on timing alone; the method takes no arguments and reads no fields.
     */
    void probeClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void examineClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because RuntimeException is unchecked, callers need no throws clause; to reach the original
     * Exception they catch RuntimeException and call getCause().
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome is only printed, never returned, so code that needs the result must capture
     * standard output.
     */
    void clockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockGlance() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds an instant with no time zone; only its toString() formats it, in the JVM's
     * default zone.
     */
    Date getWallClockDate() {
        return new Date();
    }

    void clockAlert() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the state of the clock at the moment of the call; later reads of the object do not
     * advance.
     */
    Date getDateSnapshot() {
        return new Date();
    }

    void sampleClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a java.util.Date, not a java.time.Instant; toInstant() converts it when a java.time
     * type is needed.
     */
    Date getInstant() {
        return new Date();
    }

    void clockWatch() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void snapClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The comparison uses plain long operators on the readings; no tolerance is applied, so a
     * one-millisecond change already counts as movement.
     */
    void compareClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    void clockReport() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockCheck() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No difference is computed or returned; only whether the later readings were below, equal to
     * or different from the baseline shows in the output.
     */
    void clockDelta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any jump in the system clock between the reads shows here only as which message gets
     * printed; the size of the jump is not reported.
     */
    void clockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date getters, the precision is milliseconds, so two calls in the same
     * millisecond yield equal dates.
     */
    Date getClockDate() {
        return new Date();
    }

    void propagateWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        return new Date();
    }

    void clockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * equals() on two results compares their millisecond values, not object identity.
     */
    Date getDateStamp() {
        return new Date();
    }

    void escalateWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter c runs from 0 to 9, ten iterations, with an empty body; no field, argument or
     * output is touched and the method returns normally.
     */
    void spinBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * c is local to the for statement and cannot be read after the loop ends.
     */
    void idleBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void pauseBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void delayBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void stallBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void waitBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void napBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void lingerBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void dawdleBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void hangBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void loiterBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void tarryBriefly() {
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * The loop bound is the constant 10, so the iteration count never depends on input or state.
     */
    void spinPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void idlePass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void pausePass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void delayPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void stallPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void waitPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void napPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void lingerPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void dawdlePass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void hangPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void loiterPass() {
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * Contains no Thread.sleep, wait or clock read, so how long it takes is not tied to any time
     * value.
     */
    void pauseLoop() {
        for (int c = 0; c < 10; c++) {
        }
    }
}
