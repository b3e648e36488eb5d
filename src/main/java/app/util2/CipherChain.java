package app.util2;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedList;

public class CipherChain {
    // Cipher chain elements
    public LinkedList<CipherStep> steps = new LinkedList<>();

    // Add a step to the cipher chain
    public CipherChain addStep(int step) throws NoSuchAlgorithmException {
        switch (step) {
            case 0:
                steps.add(new PrimaryCipherStep());
                break;
            case 1:
                steps.add(new SecondaryCipherStep());
                break;
            case 2:
                steps.add(new TertiaryCipherStep());
                break;
            default:
                throw new NoSuchAlgorithmException();
        }
        return this;
    }

    // Set the last key in the cipher chain
    public CipherChain setLastKey(byte[] key) {
        steps.getLast().setKey(key);
        return this;
    }

    // Encrypt the input data
    public byte[] encrypt(byte[] input) throws CipherException {
        for (CipherStep step : steps) {
            byte[] encrypted = step.encrypt(input);
            input = Arrays.copyOf(encrypted, encrypted.length);
        }
        return input;
    }

    // Decrypt the input data, undoing the steps in reverse order
    public byte[] decrypt(byte[] input) throws CipherException {
        for (CipherStep step : (Iterable<CipherStep>) steps::descendingIterator) {
            byte[] decrypted = step.decrypt(input);
            input = Arrays.copyOf(decrypted, decrypted.length);
        }
        return input;
    }
}
