package app.core;

import app.core.O3vNp0g9X6Y;
import app.core.bhYNe7wDW51KJ27S45PXwxZ8AvADY;
import app.core.q3BHxHf4vY9;

/**
 * Holds only static fields, built once in source order the first time the class is initialized.
 * The JVM's class-initialization lock makes them visible to every thread without further
 * synchronization. If any call in the static block throws, initialization fails with
 * ExceptionInInitializerError, later uses get NoClassDefFoundError, and no field is ever
 * reachable.
 */
public abstract class ConfigDefaults2 {
    /**
     * Each field takes the DefaultsHolder entries that share its name prefix. For example,
     * primaryValue comes from primarySlot, primaryWeight, primaryFirstMeasure,
     * primarySecondMeasure and primaryOption. Each field is final and assigned exactly once in the
     * static block, so a field added here will not compile until the block assigns it.
     */
    public static final O3vNp0g9X6Y primaryValue;

    public static final O3vNp0g9X6Y secondaryValue;

    public static final O3vNp0g9X6Y tertiaryValue;

    public static final O3vNp0g9X6Y quaternaryValue;

    public static final O3vNp0g9X6Y quinaryValue;

    public static final O3vNp0g9X6Y senaryValue;

    public static final O3vNp0g9X6Y septenaryValue;

    public static final O3vNp0g9X6Y octonaryValue;

    public static final O3vNp0g9X6Y nonaryValue;

    public static final O3vNp0g9X6Y denaryValue;

    public static final O3vNp0g9X6Y undenaryValue;

    public static final O3vNp0g9X6Y duodenaryValue;

    public static final O3vNp0g9X6Y tredenaryValue;

    public static final O3vNp0g9X6Y quattuordenaryValue;

    public static final O3vNp0g9X6Y quindenaryValue;

    static {
        // Every value starts from this one base object, so the fields differ only in the
        // DefaultsHolder entries for their own prefix. Reading DEFAULT_CONFIG also starts
        // DefaultSettings' class initialization, which has to finish before any field here can be
        // built. The trailing null and 16645977 are the same in every call, so keep them in step
        // across blocks unless one value is meant to differ.
        O3vNp0g9X6Y baseStyle = DefaultSettings.DEFAULT_CONFIG;
        // Reading DefaultsHolder here starts its class initialization if it has not run yet. If
        // that initialization reads any field of this class, it sees null, because a field stays
        // unassigned until its own call below returns.
        q3BHxHf4vY9 primarySlot = DefaultsHolder.primarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY primaryWeight = DefaultsHolder.primaryWeight;
        long primaryFirstMeasure = DefaultsHolder.primaryFirstMeasure;
        long primarySecondMeasure = DefaultsHolder.primarySecondMeasure;
        // Both measures are long and go second and sixth in this call, so swapping them still
        // compiles. Every block passes its FirstMeasure before the weight and its SecondMeasure
        // after the option, and an added or edited block has to keep that placement. The slot is
        // read first but passed fourth, so the order of the locals does not follow the order of
        // the arguments.
        primaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, primaryFirstMeasure,primaryWeight, primarySlot,
                DefaultsHolder.primaryOption,primarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 secondarySlot = DefaultsHolder.secondarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY secondaryWeight = DefaultsHolder.secondaryWeight;
        long secondaryFirstMeasure = DefaultsHolder.secondaryFirstMeasure;
        long secondarySecondMeasure = DefaultsHolder.secondarySecondMeasure;
        secondaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, secondaryFirstMeasure,secondaryWeight, secondarySlot,
                DefaultsHolder.secondaryOption,secondarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 tertiarySlot = DefaultsHolder.tertiarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY tertiaryWeight = DefaultsHolder.tertiaryWeight;
        long tertiaryFirstMeasure = DefaultsHolder.tertiaryFirstMeasure;
        long tertiarySecondMeasure = DefaultsHolder.tertiarySecondMeasure;
        tertiaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, tertiaryFirstMeasure,tertiaryWeight, tertiarySlot,
                DefaultsHolder.tertiaryOption,tertiarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 quaternarySlot = DefaultsHolder.quaternarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quaternaryWeight = DefaultsHolder.quaternaryWeight;
        long quaternaryFirstMeasure = DefaultsHolder.quaternaryFirstMeasure;
        long quaternarySecondMeasure = DefaultsHolder.quaternarySecondMeasure;
        quaternaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quaternaryFirstMeasure,quaternaryWeight, quaternarySlot,
                DefaultsHolder.quaternaryOption,quaternarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 quinarySlot = DefaultsHolder.quinarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quinaryWeight = DefaultsHolder.quinaryWeight;
        long quinaryFirstMeasure = DefaultsHolder.quinaryFirstMeasure;
        long quinarySecondMeasure = DefaultsHolder.quinarySecondMeasure;
        quinaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quinaryFirstMeasure,quinaryWeight, quinarySlot,
                DefaultsHolder.quinaryOption,quinarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 senarySlot = DefaultsHolder.senarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY senaryWeight = DefaultsHolder.senaryWeight;
        long senaryFirstMeasure = DefaultsHolder.senaryFirstMeasure;
        long senarySecondMeasure = DefaultsHolder.senarySecondMeasure;
        senaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, senaryFirstMeasure,senaryWeight, senarySlot,
                DefaultsHolder.senaryOption,senarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 septenarySlot = DefaultsHolder.septenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY septenaryWeight = DefaultsHolder.septenaryWeight;
        long septenaryFirstMeasure = DefaultsHolder.septenaryFirstMeasure;
        long septenarySecondMeasure = DefaultsHolder.septenarySecondMeasure;
        septenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, septenaryFirstMeasure,septenaryWeight, septenarySlot,
                DefaultsHolder.septenaryOption,septenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 octonarySlot = DefaultsHolder.octonarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY octonaryWeight = DefaultsHolder.octonaryWeight;
        long octonaryFirstMeasure = DefaultsHolder.octonaryFirstMeasure;
        long octonarySecondMeasure = DefaultsHolder.octonarySecondMeasure;
        octonaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, octonaryFirstMeasure,octonaryWeight, octonarySlot,
                DefaultsHolder.octonaryOption,octonarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 nonarySlot = DefaultsHolder.nonarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY nonaryWeight = DefaultsHolder.nonaryWeight;
        long nonaryFirstMeasure = DefaultsHolder.nonaryFirstMeasure;
        long nonarySecondMeasure = DefaultsHolder.nonarySecondMeasure;
        nonaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, nonaryFirstMeasure,nonaryWeight, nonarySlot,
                DefaultsHolder.nonaryOption,nonarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 denarySlot = DefaultsHolder.denarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY denaryWeight = DefaultsHolder.denaryWeight;
        long denaryFirstMeasure = DefaultsHolder.denaryFirstMeasure;
        long denarySecondMeasure = DefaultsHolder.denarySecondMeasure;
        denaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, denaryFirstMeasure,denaryWeight, denarySlot,
                DefaultsHolder.denaryOption,denarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 undenarySlot = DefaultsHolder.undenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY undenaryWeight = DefaultsHolder.undenaryWeight;
        long undenaryFirstMeasure = DefaultsHolder.undenaryFirstMeasure;
        long undenarySecondMeasure = DefaultsHolder.undenarySecondMeasure;
        undenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, undenaryFirstMeasure,undenaryWeight, undenarySlot,
                DefaultsHolder.undenaryOption,undenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 duodenarySlot = DefaultsHolder.duodenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY duodenaryWeight = DefaultsHolder.duodenaryWeight;
        long duodenaryFirstMeasure = DefaultsHolder.duodenaryFirstMeasure;
        long duodenarySecondMeasure = DefaultsHolder.duodenarySecondMeasure;
        duodenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, duodenaryFirstMeasure,duodenaryWeight, duodenarySlot,
                DefaultsHolder.duodenaryOption,duodenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 tredenarySlot = DefaultsHolder.tredenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY tredenaryWeight = DefaultsHolder.tredenaryWeight;
        long tredenaryFirstMeasure = DefaultsHolder.tredenaryFirstMeasure;
        long tredenarySecondMeasure = DefaultsHolder.tredenarySecondMeasure;
        tredenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, tredenaryFirstMeasure,tredenaryWeight, tredenarySlot,
                DefaultsHolder.tredenaryOption,tredenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 quattuordenarySlot = DefaultsHolder.quattuordenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quattuordenaryWeight = DefaultsHolder.quattuordenaryWeight;
        long quattuordenaryFirstMeasure = DefaultsHolder.quattuordenaryFirstMeasure;
        long quattuordenarySecondMeasure = DefaultsHolder.quattuordenarySecondMeasure;
        quattuordenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quattuordenaryFirstMeasure,quattuordenaryWeight, quattuordenarySlot,
                DefaultsHolder.quattuordenaryOption,quattuordenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 quindenarySlot = DefaultsHolder.quindenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quindenaryWeight = DefaultsHolder.quindenaryWeight;
        long quindenaryFirstMeasure = DefaultsHolder.quindenaryFirstMeasure;
        long quindenarySecondMeasure = DefaultsHolder.quindenarySecondMeasure;
        quindenaryValue = O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quindenaryFirstMeasure,quindenaryWeight, quindenarySlot,
                DefaultsHolder.quindenaryOption,quindenarySecondMeasure, null, 16645977);

        q3BHxHf4vY9 sexdenarySlot = DefaultsHolder.sexdenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY sexdenaryWeight = DefaultsHolder.sexdenaryWeight;
        long sexdenaryFirstMeasure = DefaultsHolder.sexdenaryFirstMeasure;
        long sexdenarySecondMeasure = DefaultsHolder.sexdenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, sexdenaryFirstMeasure,sexdenaryWeight, sexdenarySlot,
                DefaultsHolder.sexdenaryOption,sexdenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 septendenarySlot = DefaultsHolder.septendenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY septendenaryWeight = DefaultsHolder.septendenaryWeight;
        long septendenaryFirstMeasure = DefaultsHolder.septendenaryFirstMeasure;
        long septendenarySecondMeasure = DefaultsHolder.septendenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, septendenaryFirstMeasure,septendenaryWeight, septendenarySlot,
                DefaultsHolder.septendenaryOption,septendenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 octodenarySlot = DefaultsHolder.octodenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY octodenaryWeight = DefaultsHolder.octodenaryWeight;
        long octodenaryFirstMeasure = DefaultsHolder.octodenaryFirstMeasure;
        long octodenarySecondMeasure = DefaultsHolder.octodenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, octodenaryFirstMeasure,octodenaryWeight, octodenarySlot,
                DefaultsHolder.octodenaryOption,octodenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 novendenarySlot = DefaultsHolder.novendenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY novendenaryWeight = DefaultsHolder.novendenaryWeight;
        long novendenaryFirstMeasure = DefaultsHolder.novendenaryFirstMeasure;
        long novendenarySecondMeasure = DefaultsHolder.novendenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, novendenaryFirstMeasure,novendenaryWeight, novendenarySlot,
                DefaultsHolder.novendenaryOption,novendenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 vigenarySlot = DefaultsHolder.vigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY vigenaryWeight = DefaultsHolder.vigenaryWeight;
        long vigenaryFirstMeasure = DefaultsHolder.vigenaryFirstMeasure;
        long vigenarySecondMeasure = DefaultsHolder.vigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, vigenaryFirstMeasure,vigenaryWeight, vigenarySlot,
                DefaultsHolder.vigenaryOption,vigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 unvigenarySlot = DefaultsHolder.unvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY unvigenaryWeight = DefaultsHolder.unvigenaryWeight;
        long unvigenaryFirstMeasure = DefaultsHolder.unvigenaryFirstMeasure;
        long unvigenarySecondMeasure = DefaultsHolder.unvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, unvigenaryFirstMeasure,unvigenaryWeight, unvigenarySlot,
                DefaultsHolder.unvigenaryOption,unvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 duovigenarySlot = DefaultsHolder.duovigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY duovigenaryWeight = DefaultsHolder.duovigenaryWeight;
        long duovigenaryFirstMeasure = DefaultsHolder.duovigenaryFirstMeasure;
        long duovigenarySecondMeasure = DefaultsHolder.duovigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, duovigenaryFirstMeasure,duovigenaryWeight, duovigenarySlot,
                DefaultsHolder.duovigenaryOption,duovigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 trevigenarySlot = DefaultsHolder.trevigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY trevigenaryWeight = DefaultsHolder.trevigenaryWeight;
        long trevigenaryFirstMeasure = DefaultsHolder.trevigenaryFirstMeasure;
        long trevigenarySecondMeasure = DefaultsHolder.trevigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, trevigenaryFirstMeasure,trevigenaryWeight, trevigenarySlot,
                DefaultsHolder.trevigenaryOption,trevigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 quattuorvigenarySlot = DefaultsHolder.quattuorvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quattuorvigenaryWeight = DefaultsHolder.quattuorvigenaryWeight;
        long quattuorvigenaryFirstMeasure = DefaultsHolder.quattuorvigenaryFirstMeasure;
        long quattuorvigenarySecondMeasure = DefaultsHolder.quattuorvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quattuorvigenaryFirstMeasure,quattuorvigenaryWeight, quattuorvigenarySlot,
                DefaultsHolder.quattuorvigenaryOption,quattuorvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 quinvigenarySlot = DefaultsHolder.quinvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY quinvigenaryWeight = DefaultsHolder.quinvigenaryWeight;
        long quinvigenaryFirstMeasure = DefaultsHolder.quinvigenaryFirstMeasure;
        long quinvigenarySecondMeasure = DefaultsHolder.quinvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, quinvigenaryFirstMeasure,quinvigenaryWeight, quinvigenarySlot,
                DefaultsHolder.quinvigenaryOption,quinvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 sexvigenarySlot = DefaultsHolder.sexvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY sexvigenaryWeight = DefaultsHolder.sexvigenaryWeight;
        long sexvigenaryFirstMeasure = DefaultsHolder.sexvigenaryFirstMeasure;
        long sexvigenarySecondMeasure = DefaultsHolder.sexvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, sexvigenaryFirstMeasure,sexvigenaryWeight, sexvigenarySlot,
                DefaultsHolder.sexvigenaryOption,sexvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 septenvigenarySlot = DefaultsHolder.septenvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY septenvigenaryWeight = DefaultsHolder.septenvigenaryWeight;
        long septenvigenaryFirstMeasure = DefaultsHolder.septenvigenaryFirstMeasure;
        long septenvigenarySecondMeasure = DefaultsHolder.septenvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, septenvigenaryFirstMeasure,septenvigenaryWeight, septenvigenarySlot,
                DefaultsHolder.septenvigenaryOption,septenvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 octovigenarySlot = DefaultsHolder.octovigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY octovigenaryWeight = DefaultsHolder.octovigenaryWeight;
        long octovigenaryFirstMeasure = DefaultsHolder.octovigenaryFirstMeasure;
        long octovigenarySecondMeasure = DefaultsHolder.octovigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, octovigenaryFirstMeasure,octovigenaryWeight, octovigenarySlot,
                DefaultsHolder.octovigenaryOption,octovigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 novenvigenarySlot = DefaultsHolder.novenvigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY novenvigenaryWeight = DefaultsHolder.novenvigenaryWeight;
        long novenvigenaryFirstMeasure = DefaultsHolder.novenvigenaryFirstMeasure;
        long novenvigenarySecondMeasure = DefaultsHolder.novenvigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, novenvigenaryFirstMeasure,novenvigenaryWeight, novenvigenarySlot,
                DefaultsHolder.novenvigenaryOption,novenvigenarySecondMeasure , null, 16645977);

        q3BHxHf4vY9 trigenarySlot = DefaultsHolder.trigenarySlot;
        bhYNe7wDW51KJ27S45PXwxZ8AvADY trigenaryWeight = DefaultsHolder.trigenaryWeight;
        long trigenaryFirstMeasure = DefaultsHolder.trigenaryFirstMeasure;
        long trigenarySecondMeasure = DefaultsHolder.trigenarySecondMeasure;
        O3vNp0g9X6Y.BboyXgUOo10wNLCsAxR(baseStyle, trigenaryFirstMeasure,trigenaryWeight, trigenarySlot,
                DefaultsHolder.trigenaryOption,trigenarySecondMeasure , null, 16645977);
    }
}
