/*
 * Groups five families of near-identical methods that share no fields and never call one another,
 * so they can run in any order and any number of times. Static methods print the fixed word Hello
 * to standard output, and instance methods return a new Date holding the current time. Clock
 * checks compare a saved System.currentTimeMillis reading with fresh ones and print one of three
 * messages. Other methods raise a checked Exception and rethrow it wrapped as an unchecked
 * RuntimeException, and the rest run ten-pass loops with no effect.
 */
package com.galvavio.happinessrings.greeting;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the default no-argument constructor is what supplies
 * an instance for the non-static methods.
 */
public class HelloDemo {

    /**
     * Although it takes String[] like a main method, the JVM cannot start here because only a
     * method named main is an entry point; args is never read, so null, empty or filled arrays all
     * behave the same.
     */
    public static void printHello01(String[] args) {
        // String literals are interned, so every printHello method in this class refers to the
        // same String instance.
        String msg = "Hello";
        // println appends the platform line separator, so each call writes exactly one line,
        // Hello, to System.out.
        System.out.println(msg);
    }

    /**
     * Same output as printHello01; only the local variable name differs.
     */
    public static void printHello02(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printHello03(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void printHello04(String[] args) {
        String statement = "Hello";
        System.out.println(statement);
    }

    /**
     * Whatever array is passed, including null, the only effect is one Hello line on standard
     * output.
     */
    public static void printHello05(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello06(String[] args) {
        String x = "Hello";
        System.out.println(x);
    }

    public static void printHello07(String[] args) {
        String statement = "Hello";
        System.out.println(statement);
    }

    public static void printHello08(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printHello09(String[] args) {
        String statement = "Hello";
        System.out.println(statement);
    }

    /**
     * Being static, it is called as HelloDemo.printHello10(...) with no instance needed.
     */
    public static void printHello10(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello11(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void printHello12(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printHello13(String[] args) {
        String x = "Hello";
        System.out.println(x);
    }

    public static void printHello14(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    /**
     * Output goes through System.out, so replacing that stream with System.setOut changes where
     * this line appears.
     */
    public static void printHello15(String[] args) {
        String x = "Hello";
        System.out.println(x);
    }

    public static void printHello16(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printHello17(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printHello18(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello19(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello20(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void printHello21(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void printHello22(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello23(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printHello24(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printHello25(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void printHello26(String[] args) {
        String m = "Hello";
        System.out.println(m);
    }

    public static void printHello27(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * Last of the printHello methods; like the rest it neither reads args nor returns a value, so
     * a caller sees only the printed line.
     */
    public static void printHello28(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds since the
     * epoch, so callers may change the result without affecting later calls.
     */
    Date makeDate01() {
        return new Date();
    }

    Date makeDate02() {
        return new Date();
    }

    Date makeDate03() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages, chosen by how the clock moved between the saved
     * reading and the reads made inside the conditions.
     */
    void checkClock01() {
        // System.currentTimeMillis is wall-clock time, which the system can set backwards; that is
        // the only way the first branch can be taken.
        long clockBackValue = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests see separate readings:
        // with a saved 1000, a first re-read of 1000 fails the less-than test, and a second
        // re-read of 1001 then sends control to the final else.
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical to checkClock01; the output depends only on the clock, so repeated calls can print
     * different messages.
     */
    void checkClock02() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock03() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Date keeps millisecond precision, so two calls within the same millisecond return objects
     * that compare equal yet are distinct.
     */
    Date makeDate04() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException.
     */
    void throwFailure01() {
        try {
            // The checked Exception carries the message Failed and is caught at once by the
            // handler below, so it never leaves the method in checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause constructor keeps the original as getCause() and sets this message to the
            // cause's toString, java.lang.Exception: Failed; being unchecked, it needs no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    Date makeDate05() {
        return new Date();
    }

    Date makeDate06() {
        return new Date();
    }

    /**
     * Same as throwFailure01; a caller that wants to continue must catch RuntimeException and can
     * read Failed from getCause().getMessage().
     */
    void throwFailure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Time stood still! prints when the first re-read is not below the saved value and the second
     * equals it, as when all three reads fall in the same millisecond.
     */
    void checkClock04() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate07() {
        return new Date();
    }

    void checkClock05() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock06() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Because it throws on every call, statements after a call to it in the same block run only if
     * the RuntimeException is caught.
     */
    void throwFailure07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock07() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeDate08() {
        return new Date();
    }

    Date makeDate09() {
        return new Date();
    }

    void throwFailure09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock08() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate10() {
        return new Date();
    }

    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate11() {
        return new Date();
    }

    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate12() {
        return new Date();
    }

    void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both exceptions are created inside this method, so the stack traces of the RuntimeException
     * and of its cause both start here.
     */
    void throwFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock09() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Last Date factory; like the others it takes no input and never returns null.
     */
    Date makeDate13() {
        return new Date();
    }

    void checkClock10() {
        long clockBackValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockBackValue)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockBackValue)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Has no result and no side effect; the loop only counts.
     */
    void countTen01() {
        // i runs from 0 to 9, ten passes; continue is the whole body and just ends each pass
        // early, so nothing else happens.
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen02() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen03() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen04() {
        for (int i=0; i < 10; i++)
            continue;
    }
    
    void countTen05() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen06() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen07() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen08() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen09() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen10() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen11() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen12() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen13() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen14() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen15() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen16() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen17() {
        for (int i=0; i < 10; i++)
            continue;
    }

    /**
     * Same ten-pass empty loop as the other countTen methods; the number in the name does not
     * change the behaviour.
     */
    void countTen24() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen19() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen21() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen22() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen23() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen18() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen25() {
        for (int i=0; i < 10; i++)
            continue;
    }

    void countTen26() {
        for (int i=0; i < 10; i++)
            continue;
    }

    /**
     * Last of the counting methods; the bound 10 is fixed, so every call makes exactly ten passes.
     */
    void countTen27() {
        for (int i=0; i < 10; i++)
            continue;
    }
}
