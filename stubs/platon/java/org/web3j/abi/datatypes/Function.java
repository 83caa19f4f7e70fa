// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): a contract function: name, input values and the types of its outputs.
package org.web3j.abi.datatypes;

import java.util.List;

import org.web3j.abi.TypeReference;

public class Function {
    private final String name;
    private final List<Type> inputParameters;
    private final List<TypeReference<?>> outputParameters;

    public Function(String name, List<Type> inputParameters, List<TypeReference<?>> outputParameters) {
        this.name = name;
        this.inputParameters = inputParameters;
        this.outputParameters = outputParameters;
    }

    public String getName() {
        return name;
    }

    public List<Type> getInputParameters() {
        return inputParameters;
    }

    public List<TypeReference<?>> getOutputParameters() {
        return outputParameters;
    }
}
